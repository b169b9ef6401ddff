/*
 * Stage validator that accepts every call: checkContext returns true without reading the task
 * context, stage context or map.
 */
package security.servicevalidator.cxa;

import java.util.Map;

import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

public class AuthorizedDivida extends StageValidator {

    @Override
    public boolean checkContext(
            TaskContext ctx,
            StageContext stgCtx,
            Map<String, String> map
    ) {
        return true;
    }

}
