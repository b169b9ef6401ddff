/*
 * Holds one channel row as the channels home reads it, with channel_id mapped to id and
 * plugin_class to pluginClass; lists of it come sorted by name.
 */
package model.msg;

/**
 * A messaging channel and the class of its plugin.
 */
@SuppressWarnings("serial")
public class ChannelData extends model.dao.ObjectData {

	private String id;
	private String name;
	private String pluginClass;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPluginClass() {
		return pluginClass;
	}

	public void setPluginClass(String pluginClass) {
		this.pluginClass = pluginClass;
	}
}
