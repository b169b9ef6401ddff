/*
 * Handles navigation-bar quick-link requests: adding, editing, deleting and reordering links. Each
 * public action first calls loadParameters, which copies request values into the instance fields.
 * It then works through NavBarFactory for the link rows, attributes, order and translation rows,
 * and through a MessageSessionLocal for the link's name and description texts. Every action that
 * completes appends one QuickLink element to the document root, describing the link it touched.
 * Any failure is wrapped in a TaskException.
 */
package tasks.navbar;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageData;
import model.navbar.dao.NavBarFactory;
import model.navbar.dao.NavBarFactoryHome;
import model.navbar.dao.QuickLinkTranslationsData;
import model.navbar.dao.QuickLinksData;
import model.navbar.dao.ServiceConfigsData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;

import util.Filter;
import util.StringUtil;
import util.collection.FilterIterator;
import util.html.QueryHtmlUtil;

public class ConfigureNavBar extends DIFBusinessLogic {

    /**
     * Position in the list returned by getServiceConfigs that insertQuickLink and updateQuickLink
     * read as the generic configuration.
     */
    private static final int GENERIC_SERVICE_CONFIG_INDEX = 1;

    private static final int SPECIFIC_SERVICE_CONFIG_INDEX = 0;

    /**
     * Provider under which insertQuickLink creates the name and description messages.
     */
    private static final Short DEFAULT_PROVIDER = new Short((short)1);

    private Integer serviceConfigId;

    private Integer specificServiceConfId;

    private Integer quickLinkId;

    private String type;

    private String name;

    private String description;

    private Short langId;

    private String publicLink;

    private String target;

    /**
     * Kept as a StringBuffer so the placeholder query string can be trimmed and appended in place.
     */
    private StringBuffer url;

    private String generic;

    /**
     * Maps each placeholder name (a request parameter name without its "param_" prefix) to its
     * value. These are turned into "name=${value}" pairs in the stored URL.
     */
    private Map<String, String> params;

    public ConfigureNavBar() {
        params = new HashMap<String, String>();
    }

    public void deleteQuickLink(HttpServletRequest request, Document dom) {

        // The message ids are read from the translation row before anything is deleted, because
        // the translation itself is removed further down.
        loadParameters(request);
        try {

            NavBarFactory fact = NavBarFactoryHome.getFactory();
            QuickLinkTranslationsData qTranslation = fact
                    .findTranslationByQuickLink(serviceConfigId, quickLinkId);

            MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome()
                    .create();

            Short provider = new Short(qTranslation.getProviderId());
            msgSes.deleteMessage(provider, new Long(qTranslation
                    .getNameMessageId()));

            msgSes.deleteMessage(provider, new Long(qTranslation
                    .getDescriptionMessageId()));

            // Dependent rows (translation, attributes, order) are deleted before the quick link
            // row itself.
            fact.deleteTranslation(serviceConfigId, quickLinkId);
            fact.deleteAttributes(serviceConfigId, quickLinkId);
            fact.deleteQuickLinkOrder(serviceConfigId.shortValue(), quickLinkId
                    .shortValue());
            fact.deleteQuickLink(serviceConfigId, quickLinkId);

            Element qLinkElem = dom.createElement("QuickLink");
            qLinkElem.setAttribute("quickLinkId", quickLinkId.toString());
            qLinkElem.setAttribute("serviceConfigId", serviceConfigId
                    .toString());
            dom.getDocumentElement().appendChild(qLinkElem);

        } catch (Exception sqle) {
            sqle.printStackTrace();
            throw new TaskException(sqle);
        }
    }

    /**
     * Loads the configuration identified by specificServiceConfId, then looks up every
     * configuration that shares its provider, application, media, service and instance. A null or
     * empty config id is passed on as null rather than parsed.
     */
    protected ArrayList<ServiceConfigsData> getServiceConfigs()
            throws SQLException {

        NavBarFactory factoryHome = NavBarFactoryHome.getFactory();
        ServiceConfigsData servData = factoryHome.getServiceConfig(
                specificServiceConfId.shortValue());

        Short configId = null;
        if (servData.getConfigid() != null
                && !servData.getConfigid().equals(""))
            configId = new Short(servData.getConfigid());

        return factoryHome.findConfigByService(new Short(servData
                .getProviderId()), new Short(servData.getApplicationID()),
                new Short(servData.getMediaID()), servData.getServiceID(),
                servData.getInstanceID(), configId);
    }

    public boolean init() {
        return true;
    }

    public void insertQuickLink(HttpServletRequest request, Document dom) {
        loadParameters(request);
        // Parsed outside the try block, so a missing or non-numeric value throws
        // NumberFormatException directly instead of a TaskException.
        Short menuServConfigId = new Short(request
                .getParameter("menuServConfigId"));

        try {
            // Without a valid generic flag or a URL, the method returns without writing anything
            // or adding an element to the document.
            if (generic == null || url == null)
                return;

            NavBarFactory fact = NavBarFactoryHome.getFactory();
            ArrayList<ServiceConfigsData> srvConfs = getServiceConfigs();
            Integer servConfigId;

            // The "generic" flag chooses which related configuration will own the new link.
            if (generic.equals("true")) {
                servConfigId = new Integer(srvConfs
                        .get(GENERIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
            } else {
                servConfigId = new Integer(srvConfs
                        .get(SPECIFIC_SERVICE_CONFIG_INDEX)
                        .getServiceConfigId());
            }

            String user = getContext().getDIFUser().getName();

            quickLinkId = new Integer(fact.newQuickLink(
                    servConfigId.intValue(), type, user, user, publicLink)
                    .getQuikLinkId());

            // For "page.jsp" with params {id=studentId}, the first pair uses '?' and gives
            // "page.jsp?id=${studentId}". For "page.jsp?a=1&", the trailing '&' is dropped first,
            // giving "page.jsp?a=1&id=${studentId}".
            char modifier;
            if (url.indexOf("?") == -1) {
                modifier = '?';
            } else {
                modifier = '&';
                if (url.charAt(url.length() - 1) == modifier) {
                    url.setLength(url.length() - 1);
                }
            }

            // Pairs follow the HashMap's iteration order, so their order in the URL is not fixed.
            for (Iterator<String> keys = params.keySet().iterator(); keys
                    .hasNext();) {
                String key = keys.next();
                url.append(modifier + key + "=${" + params.get(key) + "}");
                // Only the first pair can use '?'; every later pair is joined with '&'.
                if (modifier == '?')
                    modifier = '&';
            }

            fact.newAttribute(servConfigId, quickLinkId, "URL", url.toString());
            fact.newAttribute(servConfigId, quickLinkId, "TARGET", target);
            MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome()
                    .create();

            // A separate message definition is made for the name and for the description, each
            // holding text in the requested language only.
            MessageData msgNameData = msgSes.createMessageDefinition(
                    DEFAULT_PROVIDER, false);

            msgSes.createMessage(DEFAULT_PROVIDER, msgNameData.getMessageId(),
                    langId, name);

            MessageData msgDescData = msgSes.createMessageDefinition(
                    DEFAULT_PROVIDER, false);

            msgSes.createMessage(DEFAULT_PROVIDER, msgDescData.getMessageId(),
                    langId, description);

            // The translation row ties the link to both message ids; deleteQuickLink and
            // updateQuickLink later look up the texts through it.
            fact.newTranslation(servConfigId, quickLinkId, DEFAULT_PROVIDER,
                    msgNameData.getMessageId(), msgDescData.getMessageId());

            // Places the link in the ordering of the menu's configuration given by
            // menuServConfigId.
            fact.createQuickLinkOrder(menuServConfigId, servConfigId
                    .shortValue(), quickLinkId.shortValue());

            Element qLinkElem = dom.createElement("QuickLink");
            qLinkElem.setAttribute("serviceConfigId", servConfigId.toString());
            qLinkElem.setAttribute("quickLinkId", quickLinkId.toString());
            dom.getDocumentElement().appendChild(qLinkElem);
        } catch (Exception e) {
            e.printStackTrace();
            throw new TaskException(e);
        }
    }

    /**
     * Each numeric id is kept as it was when its parameter is missing or non-numeric, because
     * Integer.parseInt throws NumberFormatException for both and the exception is swallowed.
     */
    protected void loadParameters(HttpServletRequest request) {
        try {
            serviceConfigId = Integer.parseInt(request
                    .getParameter("serviceConfigId"));
        } catch (NumberFormatException nfe) {
        }
        try {
            specificServiceConfId = Integer.parseInt(request
                    .getParameter("specificServiceConfId"));
        } catch (NumberFormatException nfe) {
        }

        try {
            quickLinkId = Integer.parseInt(request.getParameter("quickLinkId"));
        } catch (NumberFormatException nfe) {
        }

        name = request.getParameter("name");

        generic = request.getParameter("generic");

        // Any value other than exactly "true" or "false" is treated as absent, which makes insert
        // and update return early.
        if (generic != null && !generic.equals("true")
                && !generic.equals("false"))
            generic = null;

        type = request.getParameter("type");
        description = request.getParameter("description");

        // Only the description and the URL are decoded; the other text parameters are used as
        // sent.
        if (description != null)
            description = QueryHtmlUtil.decodeParameter(description);

        publicLink = request.getParameter("public");
        target = request.getParameter("target");
        try {
            // A missing or non-numeric langId falls back to the language of the current request.
            langId = new Short(request.getParameter("langId"));
        } catch (NumberFormatException nfe) {
            langId = getContext().getDIFRequest().getLanguageId();
        }

        // If decoding throws NullPointerException, url is left unchanged.
        try {
            url = new StringBuffer(QueryHtmlUtil.decodeURL(request
                    .getParameter("url")));
        } catch (NullPointerException npe) {
        }

        // Only request parameters named "param_..." become URL placeholders.
        FilterIterator iterator = new FilterIterator(request.getParameterMap()
                .keySet().iterator(), new Filter<String>() {
            public boolean accept(String _objToCheck) {
                return _objToCheck.startsWith("param_");
            }
        });

        while (iterator.hasNext()) {
            String paramName = (String) iterator.next();
            // The key is taken from StringUtil.subString with this pattern and group 1; a repeated
            // key overwrites the earlier value in params.
            String paramNameReal = StringUtil.subString("param_(.*)", paramName,
                    1);
            params.put(paramNameReal, request.getParameter(paramName));
        }
    }

    public void moveQuickLink(HttpServletRequest request, Document dom) {

        loadParameters(request);
        // Boolean.parseBoolean returns false for null or any text other than "true" (case
        // ignored), so the default direction is down.
        boolean moveUp = Boolean.parseBoolean(request.getParameter("up"));
        Short menuServConfigId = new Short(request
                .getParameter("menuServConfigId"));

        try {

            NavBarFactory fact = NavBarFactoryHome.getFactory();
            // The order entry is found by the menu configuration together with the link's own
            // configuration and id.
            fact.moveQuickLink(menuServConfigId, serviceConfigId.shortValue(),
                    quickLinkId.shortValue(), moveUp);
            Element qLinkElem = dom.createElement("QuickLink");
            qLinkElem.setAttribute("quickLinkId", quickLinkId.toString());
            qLinkElem.setAttribute("serviceConfigId", serviceConfigId
                    .toString());
            qLinkElem.setAttribute("up", (moveUp) ? "true" : "false");
            dom.getDocumentElement().appendChild(qLinkElem);
        } catch (SQLException sqle) {
            sqle.printStackTrace();
            throw new TaskException(sqle);
        }
    }

    public boolean run() {
        return true;
    }

    public void updateQuickLink(HttpServletRequest request, Document dom) {

        loadParameters(request);
        try {
            // As in insertQuickLink, a missing URL or generic flag ends the call with no changes
            // and no response element.
            if (generic == null || url == null)
                return;
            NavBarFactory fact = NavBarFactoryHome.getFactory();
            fact.updateQuickLink(serviceConfigId, quickLinkId, type,
                    getContext().getDIFUser().getName(), publicLink);

            // Builds the URL in the same way as insertQuickLink, so the stored URL is fully
            // replaced by the decoded request URL plus the placeholders.
            char modifier;
            if (url.indexOf("?") == -1) {
                modifier = '?';
            } else {
                modifier = '&';
                if (url.charAt(url.length() - 1) == modifier) {
                    url.setLength(url.length() - 1);
                }

            }

            for (Iterator<String> keys = params.keySet().iterator(); keys
                    .hasNext();) {
                String key = keys.next();
                url.append(modifier + key + "=${" + params.get(key) + "}");
                if (modifier == '?')
                    modifier = '&';
            }

            fact
                    .updateAttribute(serviceConfigId, quickLinkId, "URL", url
                            .toString());
            fact
                    .updateAttribute(serviceConfigId, quickLinkId, "TARGET",
                            target);

            MessageSessionLocal msgSes;

            QuickLinkTranslationsData qTranslation = fact
                    .findTranslationByQuickLink(serviceConfigId, quickLinkId);

            // Texts are updated under the provider recorded in the translation, which may differ
            // from DEFAULT_PROVIDER.
            Short provider = new Short(qTranslation.getProviderId());
            msgSes = MessageSessionUtil.getLocalHome().create();

            Long messageNameId = new Long(qTranslation.getNameMessageId());

            // A link may have no text yet in the requested language. In that case the text is
            // created under the existing message id instead of updated.
            if (msgSes.getMessage(provider, langId, messageNameId) != null)
                msgSes.updateMessage(provider, messageNameId, langId, name);
            else
                msgSes.createMessage(provider, messageNameId, langId, name);

            Long messageDescId = new Long(qTranslation
                    .getDescriptionMessageId());

            if (msgSes.getMessage(provider, langId, messageDescId) != null)
                msgSes.updateMessage(provider, messageDescId, langId,
                        description);
            else
                msgSes.createMessage(provider, messageDescId, langId,
                        description);


            // The generic and specific configurations are looked up again so the link can be moved
            // if the generic flag no longer matches where it is stored.
            ArrayList<ServiceConfigsData> srvConf = getServiceConfigs();

            Integer specificServConfId = new Integer(srvConf.get(
                    SPECIFIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
            Integer genericServConfId = new Integer(srvConf.get(
                    GENERIC_SERVICE_CONFIG_INDEX).getServiceConfigId());

            QuickLinksData qLink = null;
            // Relocation happens only when the target configuration differs from the current one.
            // For example, with serviceConfigId 5, generic id 5 and specific id 7, a "true" flag
            // leaves qLink null, while "false" moves the link to 7.
            if (generic.equals("true")) {
                if (!serviceConfigId.equals(genericServConfId))
                    qLink = fact.realocateQuickLink(serviceConfigId,
                            quickLinkId, genericServConfId, true);
            } else {
                if (!serviceConfigId.equals(specificServConfId))
                    qLink = fact.realocateQuickLink(serviceConfigId,
                            quickLinkId, specificServConfId, false);
            }

            Element qLinkElem = dom.createElement("QuickLink");

            // After a move, the ids returned by realocateQuickLink are reported, because the link
            // may now have a different configuration and id.
            if (qLink != null) {
                qLinkElem
                        .setAttribute("serviceConfigId", qLink
                                .getServiceConfigId());
                qLinkElem.setAttribute("quickLinkId", qLink.getQuikLinkId());
            } else {

                qLinkElem.setAttribute("serviceConfigId", serviceConfigId
                        .toString());
                qLinkElem
                        .setAttribute("quickLinkId", quickLinkId.toString());
            }
            dom.getDocumentElement().appendChild(qLinkElem);

        } catch (Exception e) {
            e.printStackTrace();
            throw new TaskException(e);
        }
    }
}
