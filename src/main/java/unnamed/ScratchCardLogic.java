package unnamed;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Play state of a scratch card: the revealed fields, the prize won, and the status (0 playing,
 * 1 prize won, 2 no scratches left). Each status change is published to subject.
 */
public class ScratchCardLogic {
    public static final int STATUS_PLAYING = 0;
    public static final int STATUS_WON = 1;
    public static final int STATUS_OVER = 2;

    public transient BehaviorSubject<ScratchCardLogic> subject = BehaviorSubject.create();
    public Set<ScratchField> revealed = new HashSet<>();
    public ScratchPrize wonPrize;
    public int status = STATUS_PLAYING;

    public Set<ScratchField> getRevealed() {
        return revealed;
    }

    public void addRevealed(ScratchField field) {
        revealed.add(field);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (subject == null) {
            subject = BehaviorSubject.create();
        }
        subject.onNext(this);
    }

    @Override
    public String toString() {
        return "ScratchCardLogic{revealed=" + revealed + ", wonPrize=" + wonPrize + ", status=" + status + '}';
    }
}
