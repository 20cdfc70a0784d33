/*
 * Describes an alert dialog to show: message text or resource id, one positive button,
 * cancelability and a default dismissal action. Callers build it through the nested Builder, which
 * collects optional parts in any order and copies them into a new event in build().
 */
package com.bridabex.android.event;

import android.content.DialogInterface;

public class AlertDialogEvent {

    public String message;

    public String positiveButtonMessage;

    public Integer messageResId;

    public Integer positiveButtonMessageResId;
    /**
     * We only care about positive buttons for now, but we could add others here.
     */
    public DialogInterface.OnClickListener positiveButtonAction;

    /**
     * Flag as to whether we can dismiss this dialog with onBackPressed() and touch outside the
     * dialog's bounds;
     */
    public boolean isCancelable;

    /**
     * Standard dismissal action to take if no positive button is pressed.
     */
    public Actions defaultAction;

    /**
     * Sets only the text and flag fields; build() copies the listener and resource ids in
     * afterwards.
     */
    private AlertDialogEvent(String message, String positiveButtonMessage, boolean isCancelable, Actions actions) {
        this.message = message;
        this.positiveButtonMessage = positiveButtonMessage;
        this.isCancelable = isCancelable;
        this.defaultAction = actions;
    }

    public static class Builder {

        private String message;

        private String positiveButtonMessage;

        private Integer messageResId;

        private Integer positiveButtonMessageResId;

        private DialogInterface.OnClickListener positiveButtonAction;

        private boolean isCancelable;

        private Actions defaultAction;

        /**
         * Text-message form; messageResId stays null, so build() leaves the event's messageResId
         * unset.
         */
        public Builder(String message) {
            this.message = message;
        }

        /**
         * Resource-id form; message stays null and reaches the event as null.
         */
        public Builder(Integer messageResId) {
            this.messageResId = messageResId;
        }

        public Builder positiveButton(String message, DialogInterface.OnClickListener action) {

            positiveButtonMessage = message;

            positiveButtonAction = action;

            return this;
        }

        /**
         * Fills only the resource-id slot for the button text, so positiveButtonMessage stays null
         * unless the String overload is also called; calling both keeps both values.
         */
        public Builder positiveButton(int messageResId, DialogInterface.OnClickListener action) {

            this.positiveButtonMessageResId = messageResId;

            this.positiveButtonAction = action;

            return this;
        }

        /**
         * When this is never called, isCancelable stays false and the built dialog is not
         * cancelable.
         */
        public Builder isCancelable(boolean shouldBeCancelable) {
            isCancelable = shouldBeCancelable;
            return this;
        }

        public Builder action(Actions actions) {
            defaultAction = actions;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new event from the current builder
         * state.
         */
        public AlertDialogEvent build() {

            AlertDialogEvent event = new AlertDialogEvent(message, positiveButtonMessage, isCancelable, defaultAction);

            event.positiveButtonAction = positiveButtonAction;

            // A resource id is copied only when one was set, so an event built from a String keeps
            // a null messageResId.
            if (messageResId != null) {

                event.messageResId = messageResId;
            }

            if (positiveButtonMessageResId != null) {

                event.positiveButtonMessageResId = positiveButtonMessageResId;
            }

            return event;
        }
    }

    public enum Actions {
        FINISH
    }
}
