// Stand-in for the content base of a RongCloud IM message (io.rong.imlib.model.MessageContent).
package io.rong.imlib.model;

public abstract class MessageContent {
}
