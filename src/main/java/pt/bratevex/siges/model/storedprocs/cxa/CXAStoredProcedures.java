package pt.bratevex.siges.model.storedprocs.cxa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

/**
 * Reads of the current accounts module (CXA) of the SIGES database.
 */
public class CXAStoredProcedures {

	/**
	 * The aliases become the keys of each row's map. DT_FIM arrives as text, e.g. "31/01/2020",
	 * not as a date.
	 */
	private static final String Q_REFERENCIAS_MB = "SELECT CD_ENTIDADE AS FIELD_ENTIDADE, NR_REFERENCIA AS FIELD_REFERENCIA,"
			+ " VL_MONTANTE AS FIELD_MONTANTE, TO_CHAR(DT_FIM, 'DD/MM/YYYY') AS FIELD_DT_FIM FROM CXA.T_REFERENCIAS_MB"
			+ " WHERE NR_CONTA = ? AND ITEM_CONTA = ? ORDER BY NR_REFERENCIA";

	private CXAStoredProcedures() {
	}

	/**
	 * The Multibanco payment references of an item of an account: entity, reference, amount and
	 * last day (dd/MM/yyyy). The session's transaction is used, or one begun and committed here.
	 */
	@SuppressWarnings("unchecked")
	public static List<GenericBeanAttributes> getReferenciasMultibanco(Session session, String nrConta, String itemConta) {
		// Only a transaction begun here is committed here; a caller's open transaction is left to
		// the caller.
		boolean active = session.getTransaction().isActive();
		if (!active) {
			session.beginTransaction();
		}
		List<GenericBeanAttributes> referencias = new ArrayList<GenericBeanAttributes>();
		try {
			SQLQuery query = session.createSQLQuery(Q_REFERENCIAS_MB);
			query.setLong(0, Long.parseLong(nrConta.trim()));
			query.setLong(1, Long.parseLong(itemConta.trim()));
			query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
			for (Map<String, Object> row : (List<Map<String, Object>>) query.list()) {
				referencias.add(new GenericBeanAttributes(row));
			}
		} finally {
			// This runs in finally, so a transaction begun here is committed even when the query
			// fails.
			if (!active) {
				session.getTransaction().commit();
			}
		}
		return referencias;
	}
}
