/*
 * Carries the parameters of a cross-catalog move: source and destination catalog, category and
 * category tree ids, plus four flags. The flags choose whether items or categories are deleted
 * from the source, whether items are unassigned from other catalogs, and whether category specs
 * are moved. Every id starts at -1 and every flag at false. clear restores exactly those initial
 * values plus the fixed type and name labels, so one instance can be reused between moves. Each
 * getter returns its field, and each setter stores its argument without checks.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
	CrossCatalogMoveBean is used for cross catalog move operations.
	It provides several fields needed for the cross catalog move.
**/
public class CrossCatalogMoveBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/CrossCatalogMoveBean.java#1 $";
	private static final String cvsTagName = "$Name$";

	private String m_type = "Cross Catalog Move Bean";
	private String m_name = "Cross Catalog Move Bean";
	/**
	 * -1 is the only sign that an id was never set. The setters accept any int, including -1
	 * itself.
	 */
	private int m_srcCatalogId = -1;
	private int m_srcCategoryId = -1;
	private int m_srcCategoryTreeId = -1;
	private int m_dstCatalogId = -1;
	private int m_dstCategoryId = -1;
	private int m_dstCategoryTreeId = -1;
	/**
	 * All four flags start false and return to false on clear; only their setters turn them on.
	 */
	private boolean m_deleteItemsFromSrc = false;
	private boolean m_deleteCategoriesFromSrc = false;
	private boolean m_unassignItemsFromOtherCatalogs = false;
	private boolean m_moveCategorySpecs = false;

	public CrossCatalogMoveBean()
	{
	}

	/**
	 * Every field must be reset here to the same value as its initializer. A field added without a
	 * reset here would carry its value into the next move that reuses this bean.
	 */
	public void clear()
	{
		m_type = "Cross Catalog Move Bean";
		m_name = "Cross Catalog Move Bean";
		m_srcCatalogId = -1;
		m_srcCategoryId = -1;
		m_srcCategoryTreeId = -1;
		m_dstCatalogId = -1;
		m_dstCategoryId = -1;
		m_dstCategoryTreeId = -1;
		m_deleteItemsFromSrc = false;
		m_deleteCategoriesFromSrc = false;
		m_unassignItemsFromOtherCatalogs = false;
		m_moveCategorySpecs = false;
	}

	public String getType()
	{
		return m_type;
	}

	/**
	 * Overwrites the initial label; clear sets it back to the fixed text, as it does for the name.
	 */
	public void setType(String m_type)
	{
		this.m_type = m_type;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String m_name)
	{
		this.m_name = m_name;
	}

	public int getSrcCatalogId()
	{
		return m_srcCatalogId;
	}
	
	public void setSrcCatalogId(int m_srcCatalogId)
	{
		this.m_srcCatalogId = m_srcCatalogId;
	}

	public int getSrcCategoryId()
	{
		return m_srcCategoryId;
	}
	
	public void setSrcCategoryId(int m_srcCategoryId)
	{
		this.m_srcCategoryId = m_srcCategoryId;
	}

	public int getSrcCategoryTreeId()
	{
		return m_srcCategoryTreeId;
	}
	
	public void setSrcCategoryTreeId(int m_srcCategoryTreeId)
	{
		this.m_srcCategoryTreeId = m_srcCategoryTreeId;
	}

	public int getDstCatalogId()
	{
		return m_dstCatalogId;
	}
	
	public void setDstCatalogId(int m_dstCatalogId)
	{
		this.m_dstCatalogId = m_dstCatalogId;
	}

	public int getDstCategoryId()
	{
		return m_dstCategoryId;
	}
	
	public void setDstCategoryId(int m_dstCategoryId)
	{
		this.m_dstCategoryId = m_dstCategoryId;
	}

	public int getDstCategoryTreeId()
	{
		return m_dstCategoryTreeId;
	}
	
	public void setDstCategoryTreeId(int m_dstCategoryTreeId)
	{
		this.m_dstCategoryTreeId = m_dstCategoryTreeId;
	}

	public boolean getDeleteItemsFromSrc()
	{
		return m_deleteItemsFromSrc;
	}

	public void setDeleteItemsFromSrc(boolean m_deleteItemsFromSrc)
	{
		this.m_deleteItemsFromSrc = m_deleteItemsFromSrc;
	}

	public boolean getDeleteCategoriesFromSrc()
	{
		return m_deleteCategoriesFromSrc;
	}

	public void setDeleteCategoriesFromSrc(boolean m_deleteCategoriesFromSrc)
	{
		this.m_deleteCategoriesFromSrc = m_deleteCategoriesFromSrc;
	}

	public boolean getUnassignItemsFromOtherCatalogs()
	{
		return m_unassignItemsFromOtherCatalogs;
	}

	public void setUnassignItemsFromOtherCatalogs(boolean m_unassignItemsFromOtherCatalogs)
	{
		this.m_unassignItemsFromOtherCatalogs = m_unassignItemsFromOtherCatalogs;
	}

	public boolean getMoveCategorySpecs()
	{
		return m_moveCategorySpecs;
	}

	public void setMoveCategorySpecs(boolean m_moveCategorySpecs)
	{
		this.m_moveCategorySpecs = m_moveCategorySpecs;
	}


}
