# Rewrites an AAR's values files into the form that Debian's aapt (aapt1) reads: <id name=".."/>
# becomes <item type="id" name=".."/>, a framework attr loses the format it may not restate, and an attr named twice in one declare-styleable keeps one.
import re, sys
for path in sys.argv[1:]:
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name=', '<item type="id" name=', s)
    t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, m.group(0), flags=re.S)
    t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
