// Stand-in for VerticalStepperForm's interfaces.VerticalStepperForm (com.ernestoyaquello.stepperform, not served):
// what the form asks of its host.
package ernestoyaquello.com.verticalstepperform.interfaces;

import android.view.View;

public interface VerticalStepperForm {
    View createStepContentView(int stepNumber);

    void onStepOpening(int stepNumber);

    void sendData();
}
