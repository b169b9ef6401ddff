/*
 * Supplies the IIntegrationsDAO implementation by inheriting all behaviour from
 * AutoIntegrationsDAOImpl, adding no members of its own.
 */
package pt.bratevex.netqa.model.dao.impl;

import pt.bratevex.netqa.model.dao.IIntegrationsDAO;
import pt.bratevex.netqa.model.dao.auto.impl.AutoIntegrationsDAOImpl;

public class IntegrationsDAOImpl extends AutoIntegrationsDAOImpl implements IIntegrationsDAO {

}
