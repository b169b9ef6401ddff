/*
 * Applies a form submission to one news list configuration, either deleting it by ID or saving a
 * NewsListConfigData built from the request fields. init stores OPER and then either the ID or the
 * built object. validator and run read only those fields, so init has to come first. run sets
 * stage 1 on the default redirection before calling the repository factory and replaces it with
 * stage 2 if anything throws.
 */
package tasks.news;

import controller.exceptions.TaskException;

import model.news.dao.NewsListConfigData;
import model.news.dao.RepositoryFactory;
import model.news.dao.RepositoryFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;

/**
 * Change configuration execution
 *
 *
 */
public class ChangeConfigNews extends DIFBusinessLogic {
    /*Atributos*/

    private NewsListConfigData newsConfigInfo = null;
    /**
     * Raw OPER value. "delete" chooses deletion, and any other non-null value chooses an update.
     */
    private String operation = null;
    /**
     * Filled only for deletion, and parsed with new Integer when the delete runs.
     */
    private String newsConfigID = null;

    /**
     * ChangeConfigNews constructor comment.
     */
    public ChangeConfigNews() {
        super();

    }

    /**
     * getter newsConfigID.
     *
     * @return String newsConfigID.
     */
    public String getNewsConfigID() {
        return newsConfigID;
    }

    /**
     * setter newsConfigID.
     *
     * @param newsConfigID String.
     */
    public void setNewsConfigID(String newsConfigID) {
        this.newsConfigID = newsConfigID;
    }

    /**
     * getter newsConfigInfo is type of <code>newsConfigInfo</code>.
     *
     * @return NewsListConfigData newsConfigInfo.
     */
    public NewsListConfigData getNewsConfigInfo() {
        return newsConfigInfo;
    }

    /**
     * setter newsConfigInfo.
     *
     * @param newsConfigInfo NewsListConfigData.
     */
    public void setNewsConfigInfo(NewsListConfigData newsConfigInfo) {
        this.newsConfigInfo = newsConfigInfo;
    }

    /**
     * getter operation is type of <code>operation</code>.
     *
     * @return String operation.
     */
    public String getOperation() {
        return operation;
    }

    /**
     * setter operation.
     *
     * @param operation String.
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * OPER is read here with getAttribute and a cast, unlike the headline task. A non-String
     * attribute therefore raises ClassCastException, which is caught here and becomes a false
     * return with a trace of the cause's message.
     */
    public boolean init() {
        DIFTrace objTrace = getContext().getDIFTrace();
        DIFRequest request = getContext().getDIFRequest();

        try {
            setOperation((String) request.getAttribute("OPER"));
            if (getOperation() != null && getOperation().equals("delete")) {
                setNewsConfigID((String) request.getAttribute("newsConfigID"));

            } else {
                setNewsConfigInfo(preencheConfig());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            objTrace.doTrace("...." + (e.getCause() != null ? e.getCause() : e).getMessage(), 0);
            return false;

        }

    }

    /**
     * Execute configuration
     *
     */
    private void performeOperation() throws Exception {
        RepositoryFactory fact = RepositoryFactoryHome.getFactory();
        if (this.getOperation() != null && this.getOperation().equals("delete")) {
            if (getNewsConfigID() != null) {
                // A null ID skips the delete without error. A non-numeric ID throws
                // NumberFormatException, which run catches and turns into stage 2.
                fact.deleteNewsListConfig(new Integer(getNewsConfigID()));
            }
        } else if (this.getNewsConfigInfo() != null) {

            fact.updateNewsListConfig(this.getNewsConfigInfo());

        }

    }


    /**
     * PreChargeMethod of newsListConfig
     *
     * @return newsListConfig
     */
    protected NewsListConfigData preencheConfig() {
        DIFRequest request = getContext().getDIFRequest();
        NewsListConfigData newsConfig = new NewsListConfigData();

        // Each field is copied as the raw request string, so absent parameters become null on the
        // object. Only the two flags are normalised.
        newsConfig.setNewsListConfigID((String) request.getAttribute("newsConfigID"));
        /*Descrição*/
        newsConfig.setDescription((String) request.getAttribute("description"));
        /*Destaques (S/N)*/
        String head = (String) request.getAttribute("headline");
        // Checkbox flags map to "S" when the value is "on" or "checked" in any case, and to "N"
        // otherwise. An unchecked box, which sends no value, therefore gives "N".
        newsConfig.setHeadline(((head != null && (head.equalsIgnoreCase("on") || head.equalsIgnoreCase("checked"))) ? "S" : "N"));
        /*Activação da configuração*/
        String active = (String) request.getAttribute("active");
        newsConfig.setActive(((active != null && (active.equalsIgnoreCase("on") || active.equalsIgnoreCase("checked"))) ? "S" : "N"));
        /*Quantidade máxima de notícias na lista*/
        newsConfig.setNewsLimit((String) request.getAttribute("newsLimit"));
        /*Importance
        */
        newsConfig.setImportanceID((String) request.getAttribute("importanceID"));
        /*Language
        */
        newsConfig.setLanguageID((String) request.getAttribute("languageID"));
        /*Notícias para uma dada instituição
        */
        newsConfig.setInstitutionID((String) request.getAttribute("institutionID"));
        /*Notícias para uma dada categoria
        */
        newsConfig.setCategoryID((String) request.getAttribute("categoryID"));

        // The returned object becomes newsConfigInfo in init. Nothing here checks that newsLimit
        // or the IDs are numeric.
        return newsConfig;
    }

    /**
     * Returns true only when performeOperation finishes. Stage 1 stays on the request on success,
     * and stage 2 replaces it on any exception.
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
     * Fails only when OPER was absent, and the TaskException text names that parameter.
     */
    @Override
    public void validator() throws TaskException {
        if (getOperation() == null)
            throw new TaskException(".....Parametro 'OPER' desconhecido.");


    }


}
