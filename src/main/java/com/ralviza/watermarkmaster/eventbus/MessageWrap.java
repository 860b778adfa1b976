package com.ralviza.watermarkmaster.eventbus;

/**
 * EventBus message: status is the event key ("eventbus_..._key"), message its payload.
 */
public class MessageWrap {
    public final String status;
    public final String message;

    private MessageWrap(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static MessageWrap getInstance(String status, String message) {
        return new MessageWrap(status, message);
    }
}
