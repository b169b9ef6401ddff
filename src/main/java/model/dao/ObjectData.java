package model.dao;

import java.io.Serializable;

/**
 * Base of the data beans that the homes fill from their rows.
 */
@SuppressWarnings("serial")
public class ObjectData implements Serializable {

	/**
	 * curRowData creates beans through their no-argument constructor, so subclasses must keep one.
	 */
	public ObjectData() {
	}
}
