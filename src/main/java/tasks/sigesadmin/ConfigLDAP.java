/*
 * Shows the LDAP configuration. validator fails the task when
 * LDAPConfigurations.preparesConfigurations reports that no configuration file exists and none
 * could be created. run writes the settings as attributes of a TaskAtributes element under the
 * document root. Fixed settings go into named attributes, and each configurable parameter becomes
 * its own Item element.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.HashMap;
import java.util.Map;

import modules.identitymanager.implementation.util.LDAPConfigurations;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;

public class ConfigLDAP
    extends DIFBusinessLogic {

    public boolean init() {
        return true;
    }

    public boolean run() {
        Document dom = getContext().getXMLDocument();

        // write Data to XML doc
        writeFilterDataToXML(dom);

        return true;
    }

    public void validator() throws TaskException

    {
        if (!LDAPConfigurations.preparesConfigurations()) {
            throw new TaskException("The ldap configuration file doesn't exist and it wasn't possible to create one.");
        }

    }

    /**
     * Write the LDAP configuration values to the XML document
     * 
     * @param dom
     */
    private void writeFilterDataToXML(Document dom) {
        Element root = dom.getDocumentElement();

        Element rootElement = dom.createElement("TaskAtributes");
        root.appendChild(rootElement);

        // Each value is copied unchanged from the matching LDAPConfigurations getter into an
        // attribute that the page reads by this name.
        rootElement.setAttribute("hostname", LDAPConfigurations.getHostName());
        rootElement.setAttribute("hostport", LDAPConfigurations.getPort());
        rootElement.setAttribute("hostsslport", LDAPConfigurations.getSSLPort());

        rootElement.setAttribute("dnaccess", LDAPConfigurations.getDNAccess());
        // The access DN and its password go into the page document together with the other
        // settings.
        rootElement.setAttribute("password", LDAPConfigurations.getPasswordAcces());

        rootElement.setAttribute("dnbase", LDAPConfigurations.getBaseDN());

        rootElement.setAttribute("usersdnbase", LDAPConfigurations.getUsersBaseDN());
        rootElement.setAttribute("groupsdnbase", LDAPConfigurations.getGroupsBaseDN());
        rootElement.setAttribute("accessgroupbase", LDAPConfigurations.getAccessGroupDN());

        // These attributes carry whatever the matching LDAPConfigurations getters return, under
        // request-style names such as cd_curso and cd_aluno.
        rootElement.setAttribute("cd_curso", LDAPConfigurations.getCursoAttribute());
        rootElement.setAttribute("cd_aluno", LDAPConfigurations.getAlunoAttribute());
        rootElement.setAttribute("cd_candidato", LDAPConfigurations.getCandidatoAttribute());
        rootElement.setAttribute("cd_lectivo", LDAPConfigurations.getLectivoAttribute());
        rootElement.setAttribute("cd_funcionario", LDAPConfigurations.getFuncionarioAttribute());
        rootElement.setAttribute("bulkParameter", LDAPConfigurations.getBulkParameterAttribute());
        rootElement.setAttribute("readOnly", LDAPConfigurations.getReadOnly());
        rootElement.setAttribute("userProfileDN", LDAPConfigurations.getUserProfileDnAttribute());

        // One Item with key and value attributes per map entry; their order follows HashMap
        // iteration and may differ between calls.
        HashMap<String, String> map = LDAPConfigurations.readConfigurableParameters();
        Element itemElement;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            itemElement = dom.createElement("Item");
            itemElement.setAttribute("key", entry.getKey());
            itemElement.setAttribute("value", entry.getValue());
            rootElement.appendChild(itemElement);
        }

    }

}
