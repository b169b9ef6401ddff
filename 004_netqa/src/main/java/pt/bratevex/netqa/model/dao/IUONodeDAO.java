/*
 * Adds no members; every UONode operation is inherited from IAutoUONodeDAO.
 */
package pt.bratevex.netqa.model.dao;

import pt.bratevex.netqa.model.dao.auto.IAutoUONodeDAO;

public interface IUONodeDAO extends IAutoUONodeDAO {

}
