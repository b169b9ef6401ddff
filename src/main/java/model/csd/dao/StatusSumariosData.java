package model.csd.dao;

/**
 * The state of a lesson's summary as DetalheAulaData keeps it; nothing reads it yet.
 */
public class StatusSumariosData {
}
