package com.ibm.ccd.element.common;

/**
 * A mapping of a source entry to a destination entry, owned by a user (a user's organization
 * membership, for instance), valid from one content version to another.
 */
public class DbEntryToEntryMap {
	private final int m_companyId;
	private final int m_userId;
	private final int m_srcContainerId;
	private final int m_srcEntryId;
	private final int m_dstEntryId;
	private final int m_fromVersion;
	private final int m_toVersion;
	private final String m_mapType;

	public DbEntryToEntryMap(int companyId, int userId, int srcContainerId, int srcEntryId, int dstEntryId,
			int fromVersion, int toVersion, String mapType) {
		m_companyId = companyId;
		m_userId = userId;
		m_srcContainerId = srcContainerId;
		m_srcEntryId = srcEntryId;
		m_dstEntryId = dstEntryId;
		m_fromVersion = fromVersion;
		m_toVersion = toVersion;
		m_mapType = mapType;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public int getUserId() {
		return m_userId;
	}

	public int getSrcContainerId() {
		return m_srcContainerId;
	}

	public int getSrcEntryId() {
		return m_srcEntryId;
	}

	public int getDstEntryId() {
		return m_dstEntryId;
	}

	public int getFromVersion() {
		return m_fromVersion;
	}

	public int getToVersion() {
		return m_toVersion;
	}

	public String getMapType() {
		return m_mapType;
	}
}
