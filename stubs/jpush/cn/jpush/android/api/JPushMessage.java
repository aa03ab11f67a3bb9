// Stand-in for JPush's alias operation result (cn.jpush.android.api.JPushMessage).
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;
    private final int sequence;

    JPushMessage(String alias, int sequence) {
        this.alias = alias;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * Always 0: the stand-in's alias calls cannot fail.
     */
    public int getErrorCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", sequence=" + sequence + ", errorCode=0}";
    }
}
