/*
 * Turns a form submission into a change of one headline configuration. init reads the OPER
 * parameter and then, for "delete", only the configuration ID; for anything else it builds a whole
 * HeadlineConfigData from the form fields. validator and run read only the three fields that init
 * fills, so init has to come first. run marks the default redirection with stage 1 and then
 * deletes or updates through the repository factory; on any exception it switches the redirection
 * to stage 2 and returns false.
 */
package tasks.news;

import controller.exceptions.TaskException;

import model.news.dao.HeadlineConfigData;
import model.news.dao.RepositoryFactory;
import model.news.dao.RepositoryFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;

public class ChangeConfigDestaques extends DIFBusinessLogic {

    /**
     * Set by init only when OPER is "delete". It is kept as text and converted to an Integer just
     * before deletion.
     */
    private String headlineConfigID = null;
    private HeadlineConfigData headlineConfigInfo = null;
    /**
     * Raw OPER value. "delete" selects deletion, and any other non-null value leads to an update.
     */
    private String operation = null;


    public ChangeConfigDestaques() {
    }

    /**
     * GETTER- headlineConfigID.
     *
     * @return headlineConfigID
     */
    public String getHeadlineConfigID() {
        return headlineConfigID;
    }

    /**
     * Setter - headlineConfigID.
     *
     * @param newsConfigID the newsConfigID to set
     */
    public void setHeadlineConfigID(String newsConfigID) {
        headlineConfigID = newsConfigID;
    }

    /**
     * GETTER- headlineConfigInfo.
     *
     * @return headlineConfigInfo
     */
    public HeadlineConfigData getHeadlineConfigInfo() {
        return headlineConfigInfo;
    }

    /**
     * Setter - headlineConfigInfo.
     *
     * @param headlineConfigInfo the headlineConfigInfo to set
     */
    public void setHeadlineConfigInfo(HeadlineConfigData headlineConfigInfo) {
        this.headlineConfigInfo = headlineConfigInfo;
    }

    /**
     * @return the operation
     */
    public String getOperation() {
        return operation;
    }

    /**
     * @param operation the operation to set
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Returns false instead of throwing when reading the request fails. Before that it traces the
     * message of the exception's cause, or of the exception itself when there is no cause.
     */
    public boolean init() {
        DIFTrace objTrace = getContext().getDIFTrace();

        try {

            DIFRequest request = getContext().getDIFRequest();
            setOperation(request.getStringAttribute("OPER"));
            if (getOperation() != null && getOperation().equals("delete")) {
                this.setHeadlineConfigID(request.getStringAttribute("headlineConfigID"));
            } else {
                setHeadlineConfigInfo(preencheConfig());
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            objTrace.doTrace("...." + (e.getCause() != null ? e.getCause() : e).getMessage(), 0);
            return false;

        }

    }


    /**
     * Deletion is skipped silently when no ID was read, and the update is skipped when no config
     * object was built. A non-numeric ID such as "abc" makes the Integer constructor throw
     * NumberFormatException, which run turns into stage 2.
     */
    private void performeOperation() throws Exception {
        RepositoryFactory fact = RepositoryFactoryHome.getFactory();
        if (this.getOperation() != null && getOperation().equals("delete")) {
            if (getHeadlineConfigID() != null) {
                fact.deleteHeadlineConfig(new Integer(getHeadlineConfigID()));
            }

        } else if (this.getHeadlineConfigInfo() != null) {
            fact.updateHeadlineConfig(this.getHeadlineConfigInfo());
        }
    }

    /**
     * PreChargeMethod of headlineConfig
     *
     * @return headlineConfig
     */
    protected HeadlineConfigData preencheConfig() {
        DIFRequest request = getContext().getDIFRequest();
        HeadlineConfigData headlineConfig = new HeadlineConfigData();

        // The ID goes in as sent, so a missing parameter leaves it null on the object passed to
        // the update.
        headlineConfig.setHeadlineConfigID((String) request.getAttribute("headlineConfigID"));
        /*Descrição*/
        headlineConfig.setDescription((String) request.getAttribute("description"));
        /*Layout da lista de headlineInfo*/
        headlineConfig.setLayoutType((String) request.getAttribute("layoutType"));
        /*Activação da configuração*/
        String active = (String) request.getAttribute("active");
        // Checkbox value: "on" or "checked" in any case, e.g. "ON", gives "S". Anything else,
        // including a missing parameter, gives "N".
        headlineConfig.setActive(((active != null && (active.equalsIgnoreCase("on") || active.equalsIgnoreCase("checked"))) ? "S" : "N"));
        /*Quantidade máxima de notícias na lista*/
        headlineConfig.setNewsLimit((String) request.getAttribute("newsLimit"));

        return headlineConfig;
    }

    /**
     * Stage 1 is stored on the request before the operation, so a failure has to overwrite it with
     * stage 2.
     */
    public boolean run() {
        DIFTrace objTrace = getContext().getDIFTrace();

        try {
            DIFRedirection difRed = getContext().getDIFRequest().getDefaultRedirector();
            difRed.setStage(Short.valueOf("1"));
            getContext().getDIFRequest().setRedirection(difRed);
            performeOperation();
            return true;

        } catch (Exception e) {
            DIFRedirection difRed = getContext().getDIFRequest().getDefaultRedirector();
            difRed.setStage(Short.valueOf("2"));
            getContext().getDIFRequest().setRedirection(difRed);
            e.printStackTrace();
            objTrace.doTrace("...." + (e.getCause() != null ? e.getCause() : e).getMessage());

            return false;
        }

    }

    /**
     * Rejects only a missing OPER. Any non-null value, even an unknown one, passes and is treated
     * as an update.
     */
    @Override
    public void validator() throws TaskException {
        if (getOperation() == null)
            throw new TaskException(".....Parametro 'OPER' desconhecido.");


    }


}
