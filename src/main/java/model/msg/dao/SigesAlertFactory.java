package model.msg.dao;

/**
 * The alerts' side in the SIGES database (Oracle): the triggers that raise their events.
 */
public interface SigesAlertFactory {
}
