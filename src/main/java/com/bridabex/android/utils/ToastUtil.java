/*
 * Describes a toast as plain data. A builder records either literal text or a string resource id,
 * plus a duration, and build copies them into a ToastEvent whose public fields are read by
 * whatever shows it.
 */
package com.bridabex.android.utils;

import androidx.annotation.StringRes;

public class ToastUtil {

    public static class ToastEvent {
        public final static String TAG = ToastEvent.class.getName();

        public String message;
        @StringRes
        public Integer messageResourceId;
        public int duration;

        /**
         * Private, so events are made only through Builder; each builder constructor sets just one
         * of message and messageResourceId, leaving the other null.
         */
        private ToastEvent(String message,
                              Integer messageResourceId,
                              int duration) {
            this.message = message;
            this.messageResourceId = messageResourceId;
            this.duration = duration;
        }

        public static class Builder {
            private String message;
            @StringRes
            private Integer messageResId;
            /**
             * Stays 0 unless duration() is called.
             */
            private int duration;

            /**
             * Will be used to directly display the message of the toast
             */
            public Builder(String message) {
                this.message = message;
            }

            /**
             * Will load message res which can be translated
             */
            public Builder(@StringRes Integer messageResId) {
                this.messageResId = messageResId;
            }

            public ToastEvent.Builder duration(int duration) {
                this.duration = duration;
                return this;
            }

            public ToastEvent build() {
                return new ToastEvent(message, messageResId, duration);
            }
        }
    }
}
