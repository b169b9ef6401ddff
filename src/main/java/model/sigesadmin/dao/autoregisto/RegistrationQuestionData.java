package model.sigesadmin.dao.autoregisto;

import model.dao.ObjectData;

/**
 * A question of a group's self-registration. No code of the program reads or writes its fields yet.
 */
@SuppressWarnings("serial")
public class RegistrationQuestionData extends ObjectData {
}
