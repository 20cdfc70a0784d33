// Stand-in for Saripaar's AnnotationRule (not served): a rule made from a field's annotation, whose
// messageResId() or message() gives the failure message.
package com.mobsandgeeks.saripaar;

import android.content.Context;

import java.lang.annotation.Annotation;

public abstract class AnnotationRule<A extends Annotation, T> extends Rule<T> {
    protected final A ruleAnnotation;

    protected AnnotationRule(A ruleAnnotation) {
        this.ruleAnnotation = ruleAnnotation;
    }

    @Override
    public String getMessage(Context context) {
        int messageResId = (Integer) attribute("messageResId");
        return messageResId != -1 ? context.getString(messageResId) : (String) attribute("message");
    }

    int sequence() {
        return (Integer) attribute("sequence");
    }

    private Object attribute(String name) {
        try {
            return ruleAnnotation.annotationType().getMethod(name).invoke(ruleAnnotation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(ruleAnnotation.annotationType().getName() + " needs " + name + "()", e);
        }
    }
}
