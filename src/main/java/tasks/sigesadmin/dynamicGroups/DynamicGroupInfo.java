/*
 * Holds one dynamic group's id and profile, its rule items grouped into sets keyed by set id, an
 * expiry flag and an optional user list. addItem parses the profile and item ids from strings and
 * files each new DynamicItemInfo under its set, creating the set on first use.
 */
package tasks.sigesadmin.dynamicGroups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class DynamicGroupInfo 
{
	private Short groupId;
	private Short profileId;
	private Boolean expired;

	/**
	 * Maps each set id to its items. The constructor always creates the map, but setSets can
	 * replace it, including with null.
	 */
	private HashMap<String,HashSet<DynamicItemInfo>> sets;
	/**
	 * Stays null until setUsers is called; nothing in this class fills it.
	 */
	private ArrayList<String> users = null;

	
	public DynamicGroupInfo(Short groupId, Short profileId)
	{
		setGroupId(groupId);
		setProfileId(profileId);
		sets = new HashMap<String,HashSet<DynamicItemInfo>> ();
	}

	
	public void addItem(String setId, String profileId, String itemId, String value, String endValue)
	
	{
		// new Integer throws NumberFormatException for a null or non-numeric profileId or itemId,
		// before any set is touched.
		DynamicItemInfo  dynamicItem = new DynamicItemInfo(new Integer(profileId),new Integer(itemId),value,endValue);
        HashSet<DynamicItemInfo> setItens;
		String setKey = setId;
		        
        if (sets.containsKey(setKey)) 
        {
            setItens = sets.get(setKey);
        }
        else 
        {
        	setItens = new HashSet<DynamicItemInfo>();
        }

        		 
        // DynamicItemInfo defines no equals or hashCode, so items are compared by identity and
        // adding equal values twice gives two entries.
        setItens.add(dynamicItem);
        // Putting back an existing set changes nothing; the put matters only for a newly created
        // set.
        sets.put(setKey, setItens);
	}
	
	/**
	 * @return Returns the expired.
	 */
	public Boolean getExpired()
	{
		return expired;
	}


	/**
	 * @param expired
	 *            The expired to set.
	 */
	public void setExpired(Boolean expired)
	{
		this.expired = expired;
	}
	
	public Short getGroupId()
	{
		return this.groupId;
	}

	private void setGroupId(Short groupId)
	{
			this.groupId = groupId;
	}

	public Short getProfileId()
	{
			return this.profileId;
	}

	public void setProfileId(Short profileId)
	{
			this.profileId = profileId;
	}


	public HashMap<String, HashSet<DynamicItemInfo>> getSets() {
		return sets;
	}

	public void setSets(HashMap<String, HashSet<DynamicItemInfo>> sets) {
		this.sets = sets;
	}


	public ArrayList<String> getUsers() {
		return users;
	}


	public void setUsers(ArrayList<String> users) {
		this.users = users;
	}

}
