package model.msg.dao;

/**
 * Factory for Oracle access
 */
class SigesAlertFactoryOracle implements SigesAlertFactory {
}
