package model.sigesadmin.dao.autoregisto;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Factory for self-registration related tasks
 * 
 *
 */
public interface AutoRegistoFactory {

    /**
     * delete activationRegistration entry
     * 
     * @param activaId
     *            activation Id
     * @throws SQLException
     */
    public void deleteActivationRegistrationById(String activaId)
            throws SQLException;

    /**
     * get activationRegistration entry with activationId
     * 
     * @param activationID
     * @return
     * @throws SQLException
     */
    public ActivationRegistrationData findActivationRegistrationByActivationId(
            String activationID) throws SQLException;

    /**
     * get activationRegistration entries for login,profileId and Reaproveitamento
     * 
     * @param login
     * @param groupId
     * @param reaproveitamento
     * @return ActivationRegistration data
     * @throws SQLException
     */
    public ArrayList<ActivationRegistrationData> getActivationRegistration(
            String login, String passwd, String groupId,
            String reaproveitamento, String dataRegisto) throws SQLException;

    /**
     * Get all LoginFormulas
     * 
     * @return LoginFormula data
     * @throws SQLException
     */
    public ArrayList<LoginFormulaData> getAllLoginFormulas()
            throws SQLException;

    /**
     * Get all questions for a profileId
     * 
     * @param groupId
     * @return
     * @throws SQLException
     */
    public ArrayList<RegistrationQuestionData> getAllQuestionsByGroup(
            int groupId) throws SQLException;

    /**
     * Get LoginFormula for a specific formulaId
     * 
     * @param formulaId
     * @return LoginFormula data
     * @throws SQLException
     */
    public LoginFormulaData getLoginFormulaById(int formulaId)
            throws SQLException;

    /**
     * Get question for a idQuestion and ProfileId
     * 
     * @param questionId
     * @param groupId
     * @return
     * @throws SQLException
     */
    public RegistrationQuestionData getQuestionByIdandGroupid(String questionId,
            int groupId) throws SQLException;

    /**
     * Inserts activationRegistration in database
     * 
     * @param activaData
     *            activation data
     * @throws SQLException
     */
    public void insertActivationRegistration(
            ActivationRegistrationData activaData) throws SQLException;

    /**
     * insert LoginFormula
     * 
     * @param data
     * @throws SQLException
     */
    public void insertLoginFormula(LoginFormulaData data) throws SQLException;

    /**
     * Updates the LoginFormulaData
     * 
     * @param formulaTimeData
     * @throws SQLException
     */
    public void updateLoginFormula(LoginFormulaData formulaTimeData)
            throws SQLException;

}
