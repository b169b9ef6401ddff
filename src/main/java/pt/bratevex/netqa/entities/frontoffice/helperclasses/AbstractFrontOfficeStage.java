/*
 * Shared state and helpers for front-office stages. The framework injects the context, the teacher
 * and NetQA users, SIGES access, the stage messages and an optional year parameter. Init then
 * switches the NetQA user's academic year when that parameter names a known year. The getters
 * derive role flags from the session's groups and build SQL list text from the teacher's course
 * units for the user's current year.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.netqa.InjectNetQAUser;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.siges.InjectDocente;
import pt.bratevex.dif.dem.annotations.siges.InjectSIGES;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Init;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.users.DocenteUser;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.CollectionUtils;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * Abstract class for creating front office stage pages
 * 
 */
public abstract class AbstractFrontOfficeStage {

    @Context
    protected IDIFContext               context;

    @InjectDocente
    protected DocenteUser               docenteUser;

    @InjectNetQAUser
    protected NetQAUser                 netQAUser;

    /**
     * Optional academic year code from the request; a blank value leaves the user's year
     * unchanged.
     */
    @Parameter
    protected String                    newAnoLetivo;

    @InjectSIGES
    protected ISIGESInstance            siges;

    @InjectMessages
    protected Map<String, String>       stageMessages;

    public Boolean getIsBackoffice() throws IdentityManagerException {

        return getNetQAUser().isBOUser();
    }

    public Boolean getIsDocente() throws NetpaUserPreferencesException,
            IdentityManagerException {

        // Short-circuits, so the user is read only for a logged-in session; the group check is an
        // exact id match.
        return context.getSession().isLogged()
                && context.getSession().getUser().getGroupIDs().contains(
                        "docentes");
    }

    public Boolean getIsFuncionario() throws NetpaUserPreferencesException,
            IdentityManagerException {

        return context.getSession().isLogged()
                && context.getSession().getUser().getGroupIDs().contains(
                        "funcionariosAdministrativos");
    }

    public NetQAUser getNetQAUser() {

        return netQAUser;
    }

    /**
     * Returns the teacher's course unit codes for the NetQA user's current year as a
     * parenthesised, comma-separated list, for use in an SQL IN clause.
     */
    public String getQueryUCDocenciaRegencia() throws Exception {

        List<String> codes = docenteUser.getUCDocenciaRegencia(
                getNetQAUser().getAnoLectivo().getCodeLectivo(), null);
        // With no codes it returns "(-1)" rather than an empty "()", which would not be valid SQL.
        if (codes.isEmpty())
            return "(-1)";
        else
            return "(" + CollectionUtils.listToCommaSeparatedString(codes) + ")";
    }

    @Init
    public void init() throws DataSetException,
            NetpaUserPreferencesException, BusinessException,
            ConfigurationException {

        if (StringUtils.isNotBlank(newAnoLetivo)) {
            TableLectivo letivo = siges.getCSE().getTableLectivoDataSet().get(
                    newAnoLetivo);
            // An unknown year code is ignored, and the user keeps the year already set.
            if (letivo != null)
                netQAUser.setAnoLectivo(letivo);
        }
    }

    public boolean isAplicarFiltroRegenciaAsListas() throws ConfigurationException {
        
        // True only when the configured mode is exactly "2"; because the literal calls equals, a
        // null setting also gives false.
        return "2".equals(netQAConfigurations.getInstance().getFiltrarListasPorRegenciaModo());
    }
}
