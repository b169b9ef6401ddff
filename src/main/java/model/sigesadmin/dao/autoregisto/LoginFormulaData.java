package model.sigesadmin.dao.autoregisto;

import model.dao.ObjectData;

/**
 * A formula of the self-registration's logins. No code of the program reads or writes its fields yet.
 */
@SuppressWarnings("serial")
public class LoginFormulaData extends ObjectData {
}
