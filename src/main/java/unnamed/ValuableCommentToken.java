/*
 * A LogRecord whose log type is always VALUABLE_COMMENT.
 */
package unnamed;

public class ValuableCommentToken extends LogRecord {

 public ValuableCommentToken() {
  super(LogType.VALUABLE_COMMENT);
 }

}
