/*
 * Runs one of two ad-related actions on invoke, chosen by the constructor's argument order. Kind 0
 * shows an ad whose reward feeds the model's updatePointsFromAd. Kind 1 refreshes the model and
 * then releases the controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdRewardCallback implements Function0 {
    public final int kind;
    public final ActivityViewModel model;
    public final AdController controller;

    /**
     * Argument order (controller, model) selects kind 0; the reversed order selects kind 1.
     */
    public AdRewardCallback(AdController controller, ActivityViewModel model) {
        kind = 0;
        this.controller = controller;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AdController controller = this.controller;
        switch (kind) {
            case 0:
                controller.show(new ActivityActionRef(1, model, ActivityViewModel.class, "updatePointsFromAd", "updatePointsFromAd(J)V", 0, 0, 11));
                return unit;
            default:
                model.refresh();
                controller.release();
                return unit;
        }
    }

    public AdRewardCallback(ActivityViewModel model, AdController controller) {
        kind = 1;
        this.model = model;
        this.controller = controller;
    }
}
