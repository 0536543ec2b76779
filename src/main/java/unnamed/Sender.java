package unnamed;

/**
 * The friend who gifted a valuable, with the message written for the recipient.
 */
public class Sender {
    public final Integer id;
    public final String nickname;
    public final String avatar;
    public String message;

    public Sender(Integer id, String nickname, String avatar) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
