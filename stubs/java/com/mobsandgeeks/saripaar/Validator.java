// Stand-in for Saripaar's Validator (com.mobsandgeeks:android-saripaar, not served): validates the annotated view
// fields of a controller that are shown and the QuickRules put on views, all rules in one run, ordered by sequence, and reports
// to its ValidationListener.
package com.mobsandgeeks.saripaar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.DecimalMax;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.Digits;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.mobsandgeeks.saripaar.annotation.Select;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;
import com.mobsandgeeks.saripaar.rule.ConfirmPasswordRule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Validator {
    private static final Set<Class<? extends Annotation>> ANNOTATIONS = new HashSet<>(Arrays.asList(
            NotEmpty.class, Email.class, Length.class, Pattern.class, Password.class, ConfirmPassword.class,
            Select.class, Digits.class, DecimalMax.class, DecimalMin.class));

    private final Object controller;
    private final Map<View, List<QuickRule>> quickRules = new LinkedHashMap<>();
    private ValidationListener validationListener;

    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }

    public Validator(Object controller) {
        if (controller == null) throw new IllegalArgumentException("controller cannot be null");
        this.controller = controller;
    }

    /** Lets a custom annotation, itself annotated with @ValidateUsing, be validated. */
    public static void registerAnnotation(Class<? extends Annotation> annotation) {
        if (!annotation.isAnnotationPresent(ValidateUsing.class)) {
            throw new IllegalArgumentException(annotation.getName() + " is not annotated with @ValidateUsing");
        }
        synchronized (ANNOTATIONS) {
            ANNOTATIONS.add(annotation);
        }
    }

    public void setValidationListener(ValidationListener listener) {
        validationListener = listener;
    }

    public <V extends View> void put(V view, QuickRule<V> rule) {
        List<QuickRule> rules = quickRules.get(view);
        if (rules == null) quickRules.put(view, rules = new ArrayList<>());
        rules.add(rule);
    }

    @SuppressWarnings("unchecked")
    public void validate() {
        if (validationListener == null) throw new IllegalStateException("Set a ValidationListener before validating");
        List<Check> checks = new ArrayList<>();
        String password = null;
        for (Class<?> type = controller.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType())) continue;
                for (Annotation annotation : field.getAnnotations()) {
                    boolean known;
                    synchronized (ANNOTATIONS) {
                        known = ANNOTATIONS.contains(annotation.annotationType());
                    }
                    if (!known) continue;
                    View view = (View) read(field);
                    // A view the user cannot see is not validated (a form hides the inputs that do not apply).
                    if (view == null || !view.isShown()) continue;
                    AnnotationRule rule = newRule(annotation);
                    checks.add(new Check(view, rule, rule.sequence()));
                    if (annotation instanceof Password) password = data(view).toString();
                }
            }
        }
        for (Map.Entry<View, List<QuickRule>> entry : quickRules.entrySet()) {
            for (QuickRule rule : entry.getValue()) checks.add(new Check(entry.getKey(), rule, Integer.MAX_VALUE));
        }
        checks.sort((a, b) -> Integer.compare(a.sequence, b.sequence));

        Map<View, List<Rule>> failures = new LinkedHashMap<>();
        for (Check check : checks) {
            if (check.rule instanceof ConfirmPasswordRule) ((ConfirmPasswordRule) check.rule).setPassword(password);
            Object data = check.rule instanceof QuickRule ? check.view : data(check.view);
            if (!check.rule.isValid(data)) {
                List<Rule> failed = failures.get(check.view);
                if (failed == null) failures.put(check.view, failed = new ArrayList<>());
                failed.add(check.rule);
            }
        }
        if (failures.isEmpty()) {
            validationListener.onValidationSucceeded();
        } else {
            List<ValidationError> errors = new ArrayList<>();
            for (Map.Entry<View, List<Rule>> entry : failures.entrySet()) {
                errors.add(new ValidationError(entry.getKey(), entry.getValue()));
            }
            validationListener.onValidationFailed(errors);
        }
    }

    /** A Spinner gives its selected position, a TextView (EditText) its text. */
    private static Object data(View view) {
        if (view instanceof Spinner) return ((Spinner) view).getSelectedItemPosition();
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        throw new IllegalArgumentException("No data to validate in " + view.getClass().getName());
    }

    private Object read(Field field) {
        try {
            field.setAccessible(true);
            return field.get(controller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AnnotationRule newRule(Annotation annotation) {
        Class<? extends AnnotationRule> ruleType = annotation.annotationType().getAnnotation(ValidateUsing.class).value();
        try {
            Constructor<? extends AnnotationRule> constructor = ruleType.getDeclaredConstructor(annotation.annotationType());
            constructor.setAccessible(true);
            return constructor.newInstance(annotation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + ruleType.getName(), e);
        }
    }

    private static final class Check {
        final View view;
        final Rule rule;
        final int sequence;

        Check(View view, Rule rule, int sequence) {
            this.view = view;
            this.rule = rule;
            this.sequence = sequence;
        }
    }
}
