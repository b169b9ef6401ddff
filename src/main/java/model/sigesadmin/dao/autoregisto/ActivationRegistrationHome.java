/*
 * Declares the abstract data-access home for activation registrations, built on DaoHome typed to
 * ActivationRegistrationData. Subclasses supply the storage-specific delete, find and insert
 * operations. They can use the shared column-name constants and the data class reference declared
 * here.
 */
package model.sigesadmin.dao.autoregisto;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home for ActivationRegistration
 * 
 *
 */
public abstract class ActivationRegistrationHome extends
        DaoHome<ActivationRegistrationData> {

    /**
     * Column names shared by subclasses when building queries and mapping rows onto
     * ActivationRegistrationData; changing a value here changes the column every subclass reads
     * and writes.
     */
    public static final String FIELD_ACTIVACAO_ID = "ActivacaoId";
    public static final String FIELD_LOGIN = "Login";
    public static final String FIELD_PASSWD = "Passwd";
    public static final String FIELD_GROUP_ID = "GroupID";
    public static final String FIELD_REAPROVEITAMENTO = "Reaproveitamento";
    public static final String FIELD_DATA_REGISTO = "DtRegisto";
    public static final String FIELD_CD_ALUNO = "CdAluno";
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_CANDIDATO = "CdCandidato";
    public static final String FIELD_CD_LECTIVO = "CdLectivo";
    public static final String FIELD_CD_FUNCIONARIO = "CdFuncionario";
    public static final String FIELD_EMAIL = "Email";

    /**
     * Class token for the data object, available to subclasses for any generic mapping code in
     * DaoHome that needs the concrete type.
     */
    protected static final Class<ActivationRegistrationData> DATA_OBJECT_CLASS = ActivationRegistrationData.class;

    /**
     * delete activationRegistration entry
     * 
     * @param activaId
     *            activation Id
     * @throws SQLException
     */
    public abstract void deleteActivationRegistrationById(String activaId)
            throws SQLException;

    /**
     * find activationRegistrationentry
     * 
     * @param login
     * @param groupId
     * @param dataRegisto
     * @return
     * @throws SQLException
     */

    public abstract ArrayList<ActivationRegistrationData> findActivationRegistration(
            String login, String passwd, String groupId,
            String reaproveitamento, String dataRegisto) throws SQLException;

    /**
     * find activationRegistration entrybyActivaId
     * 
     * @param activaId
     *            activation Id
     * @return
     * @throws SQLException
     */
    public abstract ActivationRegistrationData findActivationRegistrationById(
            String activaId) throws SQLException;

    /**
     * Inserts ActivationRegistration in database
     * 
     * @param activaData
     * @throws SQLException
     */
    public abstract void insertActivationRegistration(
            ActivationRegistrationData activaData) throws SQLException;

}
