// Stand-in for VerticalStepperForm's VerticalStepperFormLayout (com.ernestoyaquello.stepperform 0.9.x, not served):
// a vertical list of numbered steps; the open step shows its content and a "next" button, which is enabled once
// the step is marked completed and opens the following step. Step views are built in code and take the ids the
// library's layouts have (step_header, step_number, step_done, step_content, error_container, error_message,
// next_step), looked up in the app's resources.
package ernestoyaquello.com.verticalstepperform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VerticalStepperFormLayout extends LinearLayout {
    protected VerticalStepperForm verticalStepperFormImplementation;
    protected List<String> steps;
    protected List<String> stepsSubtitles;
    protected int numberOfSteps;
    protected int activeStep;
    protected boolean[] completedSteps;
    protected float alphaOfDisabledElements = 0.25f;
    protected List<LinearLayout> stepLayouts = new ArrayList<>();
    protected List<View> stepContentViews = new ArrayList<>();
    protected List<TextView> stepsTitlesViews = new ArrayList<>();
    protected List<TextView> stepsSubtitlesViews = new ArrayList<>();
    private Builder settings;
    private LinearLayout content;

    public VerticalStepperFormLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalStepperFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    protected void initialiseVerticalStepperForm(Builder builder) {
        settings = builder;
        verticalStepperFormImplementation = builder.verticalStepperFormImplementation;
        alphaOfDisabledElements = builder.alphaOfDisabledElements;
        steps = new ArrayList<>(Arrays.asList(builder.steps));
        numberOfSteps = steps.size();
        steps.add(text("vertical_form_stepper_form_last_step", "Confirm"));
        stepsSubtitles = builder.stepsSubtitles;
        completedSteps = new boolean[numberOfSteps + 1];
        stepContentViews = new ArrayList<>();
        stepsTitlesViews = new ArrayList<>();
        stepsSubtitlesViews = new ArrayList<>();
        for (int i = 0; i < numberOfSteps; i++) {
            stepContentViews.add(verticalStepperFormImplementation.createStepContentView(i));
        }
        removeAllViews();
        content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setUpSteps();
        openStep(0, true);
    }

    /**
     * Builds views only for the numbered steps and adds no confirmation step, unlike the library,
     * which also builds a last step whose button sends the data. So setUpStep's branch for that
     * step is not reached from here, and openStep turns away its index.
     */
    protected void setUpSteps() {
        stepLayouts = new ArrayList<>();
        for (int i = 0; i < numberOfSteps; i++) setUpStep(i);
    }

    protected void setUpStep(int stepNumber) {
        LinearLayout stepLayout = createStepLayout(stepNumber);
        if (stepNumber < numberOfSteps) {
            RelativeLayout container = stepLayout.findViewById(id("step_content"));
            container.addView(stepContentViews.get(stepNumber));
        } else {
            setUpStepLayoutAsConfirmationStepLayout(stepLayout);
        }
        addStepToContent(stepLayout);
    }

    protected LinearLayout createStepLayout(final int stepNumber) {
        Context context = getContext();
        LinearLayout stepLayout = new LinearLayout(context);
        stepLayout.setOrientation(VERTICAL);

        RelativeLayout header = new RelativeLayout(context);
        header.setId(id("step_header"));
        LinearLayout headerRow = new LinearLayout(context);
        TextView number = new TextView(context);
        number.setId(id("step_number"));
        number.setText(String.valueOf(stepNumber + 1));
        number.setTextColor(settings.stepNumberTextColor);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(settings.stepNumberBackgroundColor);
        number.setBackground(circle);
        ImageView done = new ImageView(context);
        done.setId(id("step_done"));
        done.setVisibility(INVISIBLE);
        if (settings.doneCircleDrawableResId != 0) done.setImageResource(settings.doneCircleDrawableResId);
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(steps.get(stepNumber));
        title.setTextColor(settings.stepTitleTextColor);
        TextView subtitle = new TextView(context);
        subtitle.setTextColor(settings.stepSubtitleTextColor);
        String subtitleText = stepsSubtitles != null && stepNumber < stepsSubtitles.size() ? stepsSubtitles.get(stepNumber) : null;
        subtitle.setText(subtitleText);
        subtitle.setVisibility(subtitleText == null || subtitleText.isEmpty() ? GONE : VISIBLE);
        titles.addView(title);
        titles.addView(subtitle);
        // the number in a circle, apart from the step's title
        int circleSize = Math.round(28 * getResources().getDisplayMetrics().density);
        number.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titlesParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titlesParams.setMarginStart(circleSize / 2);
        headerRow.addView(number, new LinearLayout.LayoutParams(circleSize, circleSize));
        headerRow.addView(done);
        headerRow.addView(titles, titlesParams);
        header.addView(headerRow);
        header.setOnClickListener(v -> {
            if (arePreviousStepsCompleted(stepNumber)) openStep(stepNumber, false);
        });
        stepsTitlesViews.add(title);
        stepsSubtitlesViews.add(subtitle);

        RelativeLayout stepContent = new RelativeLayout(context);
        stepContent.setId(id("step_content"));

        LinearLayout errorContainer = new LinearLayout(context);
        errorContainer.setId(id("error_container"));
        errorContainer.setVisibility(GONE);
        TextView errorMessage = new TextView(context);
        errorMessage.setId(id("error_message"));
        errorMessage.setTextColor(settings.errorMessageTextColor);
        errorContainer.addView(errorMessage);

        Button next = new Button(context);
        next.setId(id("next_step"));
        next.setText(text("vertical_form_stepper_form_continue_button", "Continue"));
        next.setTextColor(settings.buttonTextColor);
        next.setEnabled(false);
        next.setAlpha(alphaOfDisabledElements);
        next.setOnClickListener(v -> {
            if (completedSteps[stepNumber]) openStep(stepNumber + 1, false);
        });

        stepLayout.addView(header);
        stepLayout.addView(stepContent);
        stepLayout.addView(errorContainer);
        stepLayout.addView(next);
        stepLayouts.add(stepLayout);
        return stepLayout;
    }

    protected void setUpStepLayoutAsConfirmationStepLayout(LinearLayout stepLayout) {
        Button next = stepLayout.findViewById(id("next_step"));
        next.setText(text("vertical_form_stepper_form_confirm_button", "Confirm"));
        next.setOnClickListener(v -> verticalStepperFormImplementation.sendData());
    }

    protected void addStepToContent(LinearLayout stepLayout) {
        content.addView(stepLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected void openStep(int stepNumber, boolean restoration) {
        if (stepNumber < 0 || stepNumber >= numberOfSteps) return;
        activeStep = stepNumber;
        for (int i = 0; i < numberOfSteps; i++) {
            if (i == stepNumber) enableStepLayout(i, !restoration);
            else disableStepLayout(i, !restoration);
        }
        scrollToActiveStep(!restoration);
        verticalStepperFormImplementation.onStepOpening(stepNumber);
    }

    /**
     * Ignores the smoothieEnabling flag and shows the views at once, unlike the library, which
     * animates the opening when the flag is set.
     */
    protected void enableStepLayout(int stepNumber, boolean smoothieEnabling) {
        LinearLayout stepLayout = stepLayouts.get(stepNumber);
        stepLayout.findViewById(id("step_header")).setAlpha(1f);
        stepLayout.findViewById(id("step_content")).setVisibility(VISIBLE);
        stepLayout.findViewById(id("next_step")).setVisibility(VISIBLE);
    }

    /**
     * Ignores the smoothieDisabling flag and hides the views at once, unlike the library, which
     * animates the collapse when the flag is set.
     */
    protected void disableStepLayout(int stepNumber, boolean smoothieDisabling) {
        LinearLayout stepLayout = stepLayouts.get(stepNumber);
        stepLayout.findViewById(id("step_content")).setVisibility(GONE);
        stepLayout.findViewById(id("next_step")).setVisibility(GONE);
        stepLayout.findViewById(id("error_container")).setVisibility(GONE);
        if (completedSteps[stepNumber] || arePreviousStepsCompleted(stepNumber)) {
            stepLayout.findViewById(id("step_header")).setAlpha(1f);
        } else {
            disableStepHeader(stepLayout);
        }
    }

    protected void disableStepHeader(LinearLayout stepLayout) {
        stepLayout.findViewById(id("step_header")).setAlpha(alphaOfDisabledElements);
    }

    protected void scrollToActiveStep(boolean smoothScroll) {
        LinearLayout stepLayout = stepLayouts.get(activeStep);
        stepLayout.requestRectangleOnScreen(new Rect(0, 0, stepLayout.getWidth(), stepLayout.getHeight()), !smoothScroll);
    }

    public void setActiveStepAsCompleted() {
        setStepAsCompleted(activeStep);
    }

    public void setActiveStepAsUncompleted(String errorMessage) {
        setStepAsUncompleted(activeStep, errorMessage);
    }

    public void setStepAsCompleted(int stepNumber) {
        completedSteps[stepNumber] = true;
        if (stepNumber >= stepLayouts.size()) return;
        LinearLayout stepLayout = stepLayouts.get(stepNumber);
        stepLayout.findViewById(id("step_done")).setVisibility(VISIBLE);
        stepLayout.findViewById(id("step_number")).setVisibility(INVISIBLE);
        stepLayout.findViewById(id("error_container")).setVisibility(GONE);
        Button next = stepLayout.findViewById(id("next_step"));
        next.setEnabled(true);
        next.setAlpha(1f);
        displayCurrentProgress();
    }

    public void setStepAsUncompleted(int stepNumber, String errorMessage) {
        completedSteps[stepNumber] = false;
        LinearLayout stepLayout = stepLayouts.get(stepNumber);
        stepLayout.findViewById(id("step_done")).setVisibility(INVISIBLE);
        stepLayout.findViewById(id("step_number")).setVisibility(VISIBLE);
        Button next = stepLayout.findViewById(id("next_step"));
        next.setEnabled(false);
        next.setAlpha(alphaOfDisabledElements);
        if (errorMessage != null && !errorMessage.isEmpty()) {
            ((TextView) stepLayout.findViewById(id("error_message"))).setText(errorMessage);
            stepLayout.findViewById(id("error_container")).setVisibility(VISIBLE);
        }
        displayCurrentProgress();
    }

    public void setStepSubtitle(int stepNumber, String subtitle) {
        if (stepNumber >= stepsSubtitlesViews.size()) return;
        TextView view = stepsSubtitlesViews.get(stepNumber);
        view.setText(subtitle);
        view.setVisibility(subtitle == null || subtitle.isEmpty() ? GONE : VISIBLE);
    }

    protected boolean arePreviousStepsCompleted(int stepNumber) {
        for (int i = 0; i < stepNumber; i++) {
            if (!completedSteps[i]) return false;
        }
        return true;
    }

    /** The bottom navigation is not shown by this form (the app turns it off), so there is no button to disable. */
    protected void disableNextButtonInBottomNavigationLayout() {
    }

    /** Reports progress in the content description: completed steps over all steps. */
    protected void displayCurrentProgress() {
        int completed = 0;
        for (int i = 0; i < numberOfSteps; i++) if (completedSteps[i]) completed++;
        setContentDescription(completed + "/" + numberOfSteps);
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) throw new IllegalStateException("The app's resources have no id " + name);
        return id;
    }

    private String text(String name, String fallback) {
        int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
        return id == 0 ? fallback : getContext().getString(id);
    }

    public static class Builder {
        final VerticalStepperFormLayout stepperLayout;
        final String[] steps;
        final VerticalStepperForm verticalStepperFormImplementation;
        List<String> stepsSubtitles;
        float alphaOfDisabledElements = 0.25f;
        int stepNumberBackgroundColor = Color.rgb(63, 81, 181);
        int stepNumberTextColor = Color.WHITE;
        int stepTitleTextColor = Color.BLACK;
        int stepSubtitleTextColor = Color.GRAY;
        int buttonTextColor = Color.WHITE;
        int errorMessageTextColor = Color.RED;
        int doneCircleDrawableResId;
        boolean displayBottomNavigation = true;

        public Builder(VerticalStepperFormLayout stepperLayout, String[] steps, VerticalStepperForm stepperImplementation,
                       Activity activity) {
            this.stepperLayout = stepperLayout;
            this.steps = steps;
            this.verticalStepperFormImplementation = stepperImplementation;
        }

        public Builder primaryColor(int colorPrimary) {
            stepNumberBackgroundColor = colorPrimary;
            return this;
        }

        /**
         * Ignores its argument, unlike the library, which applies the dark primary color to the
         * form's buttons.
         */
        public Builder primaryDarkColor(int colorPrimaryDark) {
            return this;
        }

        public Builder stepNumberBackgroundColor(int color) {
            stepNumberBackgroundColor = color;
            return this;
        }

        public Builder stepNumberTextColor(int color) {
            stepNumberTextColor = color;
            return this;
        }

        public Builder stepTitleTextColor(int color) {
            stepTitleTextColor = color;
            return this;
        }

        public Builder stepSubtitleTextColor(int color) {
            stepSubtitleTextColor = color;
            return this;
        }

        public Builder buttonTextColor(int color) {
            buttonTextColor = color;
            return this;
        }

        /**
         * Ignores its argument, as do the two pressed-state setters below, unlike the library,
         * which styles the step buttons with these colors.
         */
        public Builder buttonBackgroundColor(int color) {
            return this;
        }

        public Builder buttonPressedTextColor(int color) {
            return this;
        }

        public Builder buttonPressedBackgroundColor(int color) {
            return this;
        }

        public Builder errorMessageTextColor(int color) {
            errorMessageTextColor = color;
            return this;
        }

        public Builder doneCircleDrawableResId(int resId) {
            doneCircleDrawableResId = resId;
            return this;
        }

        public Builder alphaOfDisabledElements(float alpha) {
            alphaOfDisabledElements = alpha;
            return this;
        }

        /**
         * Ignores its argument, unlike the library, which uses it to choose how disabled steps are
         * drawn.
         */
        public Builder materialDesignInDisabledSteps(boolean materialDesignInDisabledSteps) {
            return this;
        }

        /**
         * Stored but never read here, unlike the library, which shows or hides its bottom
         * navigation bar by this flag.
         */
        public Builder displayBottomNavigation(boolean displayBottomNavigationBar) {
            displayBottomNavigation = displayBottomNavigationBar;
            return this;
        }

        /**
         * Ignores its argument, unlike the library, which can hide the soft keyboard when a step
         * opens.
         */
        public Builder hideKeyboard(boolean hideKeyboard) {
            return this;
        }

        /**
         * Ignores its argument, unlike the library, which can draw a vertical line joining
         * collapsed steps.
         */
        public Builder showVerticalLineWhenStepsAreCollapsed(boolean show) {
            return this;
        }

        public Builder stepsSubtitles(String[] subtitles) {
            stepsSubtitles = subtitles == null ? null : Arrays.asList(subtitles);
            return this;
        }

        public Builder stepsSubtitles(List<String> subtitles) {
            stepsSubtitles = subtitles;
            return this;
        }

        public void init() {
            stepperLayout.initialiseVerticalStepperForm(this);
        }
    }
}
