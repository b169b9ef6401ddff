/*
 * Reads and updates rows of cse.t_tbepoava through JDBC, on a connection taken from
 * SigesNetDataUtil. Each of the three finders opens a connection, binds its parameters, runs one
 * fixed query and passes the result set, with DATA_OBJECT_CLASS, to curListRowsData or curRowData
 * from the parent class. The column aliases in the queries line up with EpocaAvaliacaoData getter
 * names such as getCdGruAvaForm. The update builds its SET clause only from the data object's
 * non-null fields. Every method closes its statement and connection in finally, and no state is
 * shared beyond the single instance from getHome.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class EpocaAvaliacaoOracleHome extends EpocaAvaliacaoHome {

    /**
     * Placeholder token inside UPDATE_EPOCA. replaceAll treats it as a regular expression, which
     * matches the literal text because the token has no special characters.
     */
    private static final String          FIELDS_TO_UPDATE   = "fields_to_update";
    /**
     * Keeps only rows with CD_PUBLICA = 'S', sorted by the two key columns. ds_avalia is aliased
     * CdGruAvaForm, and the database function MANU_CXA.DEVOLVE_DS_EMOLUME runs per row to give
     * DsEmolumento and DsEmolEst. Unlike Q_FIND_BY_ID, EMOL_UNICO is not selected.
     */
    private static final String          Q_FIND_ALL         = " select a.CD_GRU_AVA as CdGruAva, a.CD_AVALIA as CdAvalia, a.ds_avalia as CdGruAvaForm, Cd_Emolume AS CdEmolumento, MANU_CXA.DEVOLVE_DS_EMOLUME(Cd_Emolume) AS DsEmolumento, CD_EMOL_EST AS CdEmolEst, MANU_CXA.DEVOLVE_DS_EMOLUME(CD_EMOL_EST) AS DsEmolEst, CD_PUBLICA AS CdPublica, CD_MELHORIA AS CodMelhoria from cse.t_tbepoava a WHERE  a.CD_PUBLICA  = 'S'  order by a.CD_GRU_AVA, a.CD_AVALIA ";
    /**
     * Joins avaluno with T_TBEPOAVA on both key columns and keeps rows with CD_PUBLICA = 'S' for
     * the given course, student, lectivo and duracao, in the order of the four placeholders. Only
     * the keys and a description from cse.p_manu_cse.devolve_ds_avalia_ava are selected, so the
     * emolument columns are absent.
     */
    private static final String          Q_FIND_BY_CURSO_ALUNO = " select distinct a.CD_GRU_AVA as CdGruAva, a.CD_AVALIA as CdAvalia, cse.p_manu_cse.devolve_ds_avalia_ava(a.CD_GRU_AVA, a.CD_AVALIA) as CdGruAvaForm from avaluno a, CSE.T_TBEPOAVA epo  where a.CD_GRU_AVA = epo.CD_GRU_AVA  and a.cd_avalia = epo.cd_avalia  and epo.CD_PUBLICA = 'S'  and a.cd_curso = ? and a.cd_aluno = ?  and a.cd_lectivo = ? and a.cd_duracao = ?  order by a.cd_gru_ava, a.cd_avalia ";
    /**
     * Selects by the composite key (cd_gru_ava, cd_avalia), with the same columns as Q_FIND_ALL
     * plus EMOL_UNICO aliased EmolumentoUnicoAnoLectivo.
     */
    private static final String          Q_FIND_BY_ID       = " select distinct a.CD_GRU_AVA as CdGruAva, a.CD_AVALIA as CdAvalia, a.ds_avalia as CdGruAvaForm, Cd_Emolume AS CdEmolumento, MANU_CXA.DEVOLVE_DS_EMOLUME(Cd_Emolume) AS DsEmolumento, CD_EMOL_EST AS CdEmolEst, MANU_CXA.DEVOLVE_DS_EMOLUME(CD_EMOL_EST) AS DsEmolEst, CD_PUBLICA AS CdPublica, CD_MELHORIA AS CodMelhoria, EMOL_UNICO AS EmolumentoUnicoAnoLectivo from cse.t_tbepoava a  where cd_gru_ava = ?  and cd_avalia = ? ";
    /**
     * The literal text "fields_to_update" is replaced with the SET clause before preparing; the
     * two key placeholders stay last, so they are bound after the values of the SET clause.
     */
    private static final String          UPDATE_EPOCA       = " update cse.t_tbepoava set fields_to_update where cd_gru_ava = ? and cd_avalia = ?";

    /**
     * Shared instance handed out by getHome; it is null until the first call.
     */
    private static EpocaAvaliacaoOracleHome instance        = null;

    /**
     * The method itself is synchronized, so the first caller creates the instance and every later
     * call returns that same object.
     */
    public static synchronized EpocaAvaliacaoOracleHome getHome() {

        if (instance == null) {
            synchronized (EpocaAvaliacaoOracleHome.class) {
                if (instance == null) {
                    synchronized (EpocaAvaliacaoOracleHome.class) {
                        instance = new EpocaAvaliacaoOracleHome();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * SQLExceptions from getting the connection or running the query propagate once the finally
     * block has closed whatever was opened.
     */
    public ArrayList<EpocaAvaliacaoData> findAll() throws SQLException {

        ArrayList<EpocaAvaliacaoData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            prepStat = conn.prepareStatement(Q_FIND_ALL);
            ResultSet resSet = prepStat.executeQuery();
            // The inherited curListRowsData result is cast to ArrayList. The ResultSet is not
            // closed here; JDBC closes it together with its statement in finally.
            res = (ArrayList<EpocaAvaliacaoData>) curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            // Close errors are swallowed, so both closes are attempted and an exception from the
            // query is not replaced by one from closing.
            try {
                prepStat.close();
            } catch (Throwable th) {
            }
            try {
                conn.close();
            } catch (Throwable th) {
            }
        }
        return res;
    }

    /**
     * setInt and setLong unbox codCurso and codAluno, so a null in either throws
     * NullPointerException before the query runs.
     */
    public ArrayList<EpocaAvaliacaoData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codPeriodo) throws SQLException {

        ArrayList<EpocaAvaliacaoData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            prepStat = conn.prepareStatement(Q_FIND_BY_CURSO_ALUNO);
            prepStat.setInt(1, codCurso);
            prepStat.setLong(2, codAluno);
            prepStat.setString(3, codAnoLectivo);
            prepStat.setString(4, codPeriodo);
            ResultSet resSet = prepStat.executeQuery();
            res = (ArrayList<EpocaAvaliacaoData>) curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                prepStat.close();
            } catch (Throwable th) {
            }
            try {
                conn.close();
            } catch (Throwable th) {
            }
        }
        return res;
    }

    /**
     * Returns null when no row matches the key pair; only the first row of the result is read.
     */
    public EpocaAvaliacaoData findById(Integer cdGruAva, Integer cdAvalia) throws SQLException {

        EpocaAvaliacaoData res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            prepStat = conn.prepareStatement(Q_FIND_BY_ID);
            prepStat.setInt(1, cdGruAva);
            prepStat.setInt(2, cdAvalia);

            ResultSet resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res = (EpocaAvaliacaoData) curRowData(resSet, DATA_OBJECT_CLASS);
            }
        } finally {
            try {
                prepStat.close();
            } catch (Throwable th) {
            }
            try {
                conn.close();
            } catch (Throwable th) {
            }
        }
        return res;
    }

    /**
     * Writes epoca's non-null fields to the row keyed by its cd_gru_ava and cd_avalia. When every
     * field is null, no statement is prepared and nothing is written.
     */
    public void updateEpocaById(EpocaAvaliacaoData epoca) throws SQLException {

        Connection conn = null;
        PreparedStatement prepStat = null;
        StringBuffer query = new StringBuffer();
        // Each value given on the epoch is set; a null leaves its column as it is.
        ArrayList<String> values = new ArrayList<String>();
        // Each pair holds a column name and its new value. The array order fixes the order of the
        // SET placeholders and of the values list.
        String[][] columns = { { "ds_avalia", epoca.getCdGruAvaForm() }, { "cd_emolume", epoca.getCdEmolumento() },
                { "cd_emol_est", epoca.getCdEmolEst() }, { "cd_publica", epoca.getCdPublica() },
                { "cd_melhoria", epoca.getCodMelhoria() }, { "emol_unico", epoca.getEmolumentoUnicoAnoLectivo() } };
        for (String[] column : columns) {
            if (column[1] != null) {
                // Example: with only cd_publica and emol_unico set, query becomes "cd_publica = ?,
                // emol_unico = ?" and values holds those two strings in that order.
                query.append(query.length() > 0 ? ", " : "").append(column[0]).append(" = ?");
                values.add(column[1]);
            }
        }

        try {
            conn = SigesNetDataUtil.getSigesConnection();
            if (query.length() > 0) {
                prepStat = conn.prepareStatement(UPDATE_EPOCA.replaceAll(FIELDS_TO_UPDATE, query.toString()));
                // Order matters !!
                int pos = 1;
                // Continuing the example, the two SET values go to placeholders 1 and 2, then
                // cd_gru_ava goes to 3 and cd_avalia to 4.
                for (String value : values) {
                    prepStat.setString(pos++, value);
                }
                // The keys go through Integer.valueOf and are bound after all SET values, to match
                // the two trailing placeholders of UPDATE_EPOCA.
                prepStat.setInt(pos++, Integer.valueOf(epoca.getCdGruAva()));
                prepStat.setInt(pos++, Integer.valueOf(epoca.getCdAvalia()));

                // The count of rows changed is not checked, so a key with no matching row
                // completes without error.
                prepStat.executeUpdate();
            }
        } finally {
            try {
                prepStat.close();
            } catch (Throwable th) {
            }
            try {
                conn.close();
            } catch (Throwable th) {
            }
        }
    }
}
