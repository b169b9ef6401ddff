/*
 * Adds no members; all Integrations data access comes from IAutoIntegrationsDAO.
 */
package pt.bratevex.netqa.model.dao;

import pt.bratevex.netqa.model.dao.auto.IAutoIntegrationsDAO;

public interface IIntegrationsDAO extends IAutoIntegrationsDAO {

}
