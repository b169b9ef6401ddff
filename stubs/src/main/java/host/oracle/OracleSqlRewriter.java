/*
 * Part of the Oracle stand-in: rewrites the Oracle syntax that H2's Oracle mode lacks, so that
 * the program's SQL runs as written.
 * - Old-style outer joins, "a.col(+) = b.col" in the WHERE clause, become ANSI joins: the tables
 *   of the FROM list are cross joined and each table marked with (+) is LEFT JOINed on its
 *   marked conditions.
 * - Functions of a package named with their owner, "OWNER.PACKAGE.FUNCTION(", lose the owner:
 *   the stand-in's functions live in a schema named after the package.
 * - An anonymous block that runs one statement, BEGIN EXECUTE IMMEDIATE '<statement>'; END;,
 *   becomes that statement (a trigger's DDL becomes its H2 trigger, see AlertTrigger).
 * - TRUNC(<date>, 'IW'), the Monday of the date's ISO week, becomes DATE_TRUNC('ISO_WEEK', ...).
 * - A query grouped by CUBE of one column, "SELECT s FROM f GROUP BY CUBE (c) [ORDER BY o]", groups
 *   each row twice, by c (GROUPING(c) 0) and into the total row (GROUPING(c) 1, c null): its rows
 *   are crossed with G_ 0 and 1, and grouped by G_ and C_G_ (c when G_ is 0).
 * - NVL(a, b) takes a's type, as Oracle's does (H2's takes the higher one): b is cast to text, the
 *   type H2 ranks below the others. TO_NUMBER(x), which H2 lacks, becomes CAST(x AS NUMBER).
 * - A parameter that is a whole item of a select list, "? AS name", which H2 cannot type inside a
 *   derived table, is cast to text.
 */
package host.oracle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleSqlRewriter {

	// Not a control character: String.trim() of a condition would strip it and lose the mark.
	private static final char MARK = '\uE000';

	private static final Pattern PACKAGE_FUNCTION = Pattern.compile("\\b(\\w+)\\.(\\w+)\\.(\\w+)(\\s*\\()");

	private static final Pattern SET_OPERATOR = Pattern.compile("\\b(UNION\\s+ALL|UNION|MINUS|INTERSECT)\\b",
			Pattern.CASE_INSENSITIVE);

	private static final Pattern FROM = Pattern.compile("\\bFROM\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern WHERE = Pattern.compile("\\bWHERE\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern WHERE_END = Pattern.compile(
			"\\b(GROUP\\s+BY|ORDER\\s+BY|HAVING|CONNECT\\s+BY|START\\s+WITH|FOR\\s+UPDATE)\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern AND = Pattern.compile("\\bAND\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern BETWEEN = Pattern.compile("\\bBETWEEN\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern BLOCK_START = Pattern.compile("\\s*BEGIN\\s+EXECUTE\\s+IMMEDIATE\\s+'",
			Pattern.CASE_INSENSITIVE);

	private static final Pattern BLOCK_END = Pattern.compile("'\\s*;\\s*END\\s*;?\\s*$", Pattern.CASE_INSENSITIVE);

	private static final Pattern OUTER_COLUMN = Pattern.compile("(\\w+)\\s*\\.\\s*\\w+\\s*\\(\\+\\)");

	private static final Pattern TRUNC_WEEK = Pattern.compile("\\bTRUNC\\(\\s*(\\w+)\\s*,\\s*'IW'\\s*\\)", Pattern.CASE_INSENSITIVE);

	private static final Pattern NVL_TO_NUMBER = Pattern.compile("\\b(NVL|TO_NUMBER)\\s*\\(", Pattern.CASE_INSENSITIVE);

	private static final Pattern SELECT_PARAMETER = Pattern.compile("(\\bSELECT\\s+|,\\s*)\\?(\\s*(/\\*.*?\\*/\\s*)?AS\\b)",
			Pattern.CASE_INSENSITIVE);

	private static final Pattern CUBE = Pattern.compile(
			"\\s*SELECT\\s+(.*?)\\s+FROM\\s+(.*)\\s+GROUP\\s+BY\\s+CUBE\\s*\\(\\s*(\\w+)\\s*\\)\\s*(ORDER\\s+BY\\s+.*)?",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private OracleSqlRewriter() {
	}

	public static String rewrite(String sql) {
		if (sql == null) {
			return null;
		}
		Matcher blockStart = BLOCK_START.matcher(sql);
		Matcher blockEnd = BLOCK_END.matcher(sql);
		if (blockStart.lookingAt() && blockEnd.find(blockStart.end())) {
			String statement = sql.substring(blockStart.end(), blockEnd.start()).replace("''", "'");
			String trigger = AlertTrigger.translate(statement);
			return trigger != null ? trigger : rewrite(statement);
		}
		// Only a date that is a single word is rewritten here, as in TRUNC(d, 'IW'); Oracle
		// accepts any date expression in that place.
		sql = TRUNC_WEEK.matcher(sql).replaceAll("CAST(DATE_TRUNC('ISO_WEEK', $1) AS DATE)");
		Matcher cube = CUBE.matcher(sql);
		if (cube.matches()) {
			String column = cube.group(3);
			sql = "SELECT " + cube.group(1).replaceAll("(?i)GROUPING\\(\\s*" + column + "\\s*\\)", "G_").replaceAll("(?i)\\b" + column + "\\b", "C_G_")
					+ " FROM (SELECT Q_.*, G_, CASE WHEN G_ = 0 THEN Q_." + column + " END C_G_ FROM (SELECT * FROM " + cube.group(2)
					+ ") Q_ CROSS JOIN (SELECT 0 G_ FROM DUAL UNION ALL SELECT 1 G_ FROM DUAL) GS_) T_ GROUP BY G_, C_G_ "
					+ (cube.group(4) == null ? "" : cube.group(4));
		}
		List<String> literals = new ArrayList<String>();
		String text = protectLiterals(sql, literals);
		text = PACKAGE_FUNCTION.matcher(text).replaceAll("$2.$3$4");
		text = SELECT_PARAMETER.matcher(text).replaceAll("$1CAST(? AS VARCHAR)$2");
		text = nvlToNumber(text);
		if (text.contains("(+)")) {
			text = rewriteBlock(text);
		}
		return restore(text, 'S', literals);
	}

	private static String protectLiterals(String sql, List<String> literals) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < sql.length()) {
			char c = sql.charAt(i);
			if (c == '\'') {
				int j = i + 1;
				while (j < sql.length()) {
					if (sql.charAt(j) == '\'') {
						if (j + 1 < sql.length() && sql.charAt(j + 1) == '\'') {
							j += 2;
							continue;
						}
						break;
					}
					j++;
				}
				literals.add(sql.substring(i, Math.min(j + 1, sql.length())));
				out.append(MARK).append('S').append(literals.size() - 1).append(MARK);
				i = j + 1;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	private static String restore(String text, char kind, List<String> parts) {
		for (int i = parts.size() - 1; i >= 0; i--) {
			text = text.replace("" + MARK + kind + i + MARK, parts.get(i));
		}
		return text;
	}

	/**
	 * NVL(a, b) as NVL(a, CAST(b AS VARCHAR)), TO_NUMBER(x) as CAST(x AS NUMBER); the last call
	 * first, so that a call in another's arguments is rewritten before it.
	 */
	private static String nvlToNumber(String text) {
		List<Integer> starts = new ArrayList<Integer>();
		Matcher call = NVL_TO_NUMBER.matcher(text);
		while (call.find()) {
			starts.add(call.start());
		}
		StringBuilder sql = new StringBuilder(text);
		for (int k = starts.size() - 1; k >= 0; k--) {
			call.find(starts.get(k));
			int comma = -1;
			int end = call.end();
			for (int depth = 0; end < sql.length() && (depth > 0 || sql.charAt(end) != ')'); end++) {
				char c = sql.charAt(end);
				depth += c == '(' ? 1 : c == ')' ? -1 : 0;
				comma = comma < 0 && depth == 0 && c == ',' ? end : comma;
			}
			boolean nvl = call.group(1).equalsIgnoreCase("NVL");
			if (nvl && comma >= 0) {
				sql.insert(end, " AS VARCHAR)").insert(comma + 1, " CAST(");
			} else if (!nvl && comma < 0) {
				sql.insert(end, " AS NUMBER").replace(call.start(), call.end(), "CAST(");
			}
		}
		return sql.toString();
	}

	/**
	 * Rewrites the outer joins of a text whose literals are protected: the parenthesised groups
	 * first, each on its own, then the text around them.
	 */
	private static String rewriteBlock(String text) {
		List<String> groups = new ArrayList<String>();
		StringBuilder flat = new StringBuilder();
		int depth = 0;
		int start = -1;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '(' && text.startsWith("(+)", i)) {
				if (depth == 0) {
					flat.append("(+)");
				}
				i += 2;
				continue;
			}
			if (c == '(') {
				if (depth++ == 0) {
					start = i;
				}
			} else if (c == ')' && depth > 0) {
				if (--depth == 0) {
					groups.add("(" + rewriteBlock(text.substring(start + 1, i)) + ")");
					flat.append(MARK).append('G').append(groups.size() - 1).append(MARK);
				}
				continue;
			}
			if (depth == 0) {
				flat.append(c);
			}
		}
		String result = flat.toString();
		if (result.contains("(+)")) {
			StringBuilder parts = new StringBuilder();
			Matcher op = SET_OPERATOR.matcher(result);
			int last = 0;
			while (op.find()) {
				parts.append(rewriteSelect(result.substring(last, op.start()))).append(op.group());
				last = op.end();
			}
			parts.append(rewriteSelect(result.substring(last)));
			result = parts.toString();
		}
		return restore(result, 'G', groups);
	}

	/**
	 * Rewrites one SELECT with no parentheses left in it.
	 */
	private static String rewriteSelect(String select) {
		if (!select.contains("(+)")) {
			return select;
		}
		Matcher from = FROM.matcher(select);
		if (!from.find()) {
			return select;
		}
		Matcher where = WHERE.matcher(select);
		if (!where.find(from.end())) {
			return select;
		}
		Matcher whereEnd = WHERE_END.matcher(select);
		int end = whereEnd.find(where.end()) ? whereEnd.start() : select.length();

		Map<String, String> tables = new LinkedHashMap<String, String>();
		for (String item : select.substring(from.end(), where.start()).split(",")) {
			String[] words = item.trim().split("\\s+");
			String alias = words[words.length - 1];
			alias = alias.substring(alias.lastIndexOf('.') + 1);
			tables.put(alias.toUpperCase(), item.trim());
		}

		Map<String, List<String>> outer = new LinkedHashMap<String, List<String>>();
		List<String> inner = new ArrayList<String>();
		for (String condition : splitConditions(select.substring(where.end(), end))) {
			Matcher column = OUTER_COLUMN.matcher(condition);
			if (column.find() && tables.containsKey(column.group(1).toUpperCase())) {
				String alias = column.group(1).toUpperCase();
				if (!outer.containsKey(alias)) {
					outer.put(alias, new ArrayList<String>());
				}
				outer.get(alias).add(condition.replace("(+)", "").trim());
			} else {
				inner.add(condition.trim());
			}
		}
		if (outer.isEmpty()) {
			return select;
		}

		StringBuilder joins = new StringBuilder();
		for (Map.Entry<String, String> table : tables.entrySet()) {
			if (!outer.containsKey(table.getKey())) {
				joins.append(joins.length() == 0 ? "" : " CROSS JOIN ").append(table.getValue());
			}
		}
		for (Map.Entry<String, String> table : tables.entrySet()) {
			if (outer.containsKey(table.getKey())) {
				joins.append(" LEFT JOIN ").append(table.getValue()).append(" ON ")
						.append(String.join(" AND ", outer.get(table.getKey())));
			}
		}
		return select.substring(0, from.end()) + " " + joins + " WHERE "
				+ (inner.isEmpty() ? "1=1" : String.join(" AND ", inner)) + " " + select.substring(end);
	}

	/**
	 * The conditions joined by AND at this level, keeping "BETWEEN x AND y" whole.
	 */
	private static List<String> splitConditions(String where) {
		List<String> conditions = new ArrayList<String>();
		Matcher and = AND.matcher(where);
		int last = 0;
		int from = 0;
		while (and.find(from)) {
			String candidate = where.substring(last, and.start());
			from = and.end();
			if (count(BETWEEN, candidate) > count(AND, candidate)) {
				continue;
			}
			conditions.add(candidate);
			last = and.end();
		}
		conditions.add(where.substring(last));
		List<String> result = new ArrayList<String>();
		for (String condition : conditions) {
			if (!condition.trim().isEmpty()) {
				result.add(condition);
			}
		}
		return result;
	}

	private static int count(Pattern pattern, String text) {
		int n = 0;
		Matcher m = pattern.matcher(text);
		while (m.find()) {
			n++;
		}
		return n;
	}
}
