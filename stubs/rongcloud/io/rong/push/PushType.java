// Stand-in for RongCloud's push channel type (io.rong.push.PushType); only its own channel exists.
package io.rong.push;

public enum PushType {
    RONG
}
