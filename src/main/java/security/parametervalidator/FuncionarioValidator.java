/*
 * Security validator with fixed answers: checkDetail is false, isAttributeGlobal is true, and
 * isValid returns false for any map.
 */
package security.parametervalidator;

import java.util.Map;

import tasks.secure.SecurityValidator;

public class FuncionarioValidator extends SecurityValidator {

    @Override
    public boolean checkDetail() {
        return false;
    }

    @Override
    public boolean isAttributeGlobal() {
        return true;
    }

    @Override
    public boolean isValid(Map<String, String> map) {
        return false;
    }

}
