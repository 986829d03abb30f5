/*
 * Carries a message string and a type string, each set through its own setter.
 */
package com.obtatix.huajianzhucrm.javabean;

/**
 * EventBus 消息
 */
public class MessageEvent {

    private String message;
    private String messageType;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
