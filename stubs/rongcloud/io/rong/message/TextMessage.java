// Stand-in for RongCloud's text message content (io.rong.message.TextMessage).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Holds only the text given to obtain.
 */
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }
}
