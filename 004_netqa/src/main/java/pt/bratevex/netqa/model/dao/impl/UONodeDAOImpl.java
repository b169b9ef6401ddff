/*
 * Supplies the IUONodeDAO implementation by inheriting all behaviour from AutoUONodeDAOImpl,
 * adding no members of its own.
 */
package pt.bratevex.netqa.model.dao.impl;

import pt.bratevex.netqa.model.dao.IUONodeDAO;
import pt.bratevex.netqa.model.dao.auto.impl.AutoUONodeDAOImpl;

@SuppressWarnings({"unused"})
public class UONodeDAOImpl extends AutoUONodeDAOImpl implements IUONodeDAO {

}
