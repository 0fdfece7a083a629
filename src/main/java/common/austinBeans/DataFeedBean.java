package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.enum_.gen.FeedTypeEnum;

// java bean representing a data update feed
public class DataFeedBean implements INamed
{
   public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DataFeedBean.java#1 $";
   private static final String cvsTagName = "$Name:  $";

   /**
    * These initializers hold the same defaults that init() restores, so keep both lists in step.
    * Numeric values are kept as strings: semantics "0" and file spec id "-1".
    */
   public String feed_name = "";
   public String feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
   public String feed_semantics = "0";
   public String file_spec_id = "-1";
   public String doc_store_path = "";

   /**
    * Resets to an item feed, taken as the enum's db value, with an empty name and path, semantics
    * "0" and no file spec ("-1").
    */
   public void init()
   {
      feed_name = "";
      feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
      feed_semantics = "0";
      file_spec_id = "-1";
      doc_store_path = "";
   }

   /**
    * Return the feed_name attribute.
    * @return the feed_name
    */
   public String getFeedName()
   {
      return feed_name;
   }

   /**
    * Set the feed_name attribute.
    * @param value the desired feed_name.
    */
   public void setFeedName(String value)
   {
      feed_name = value;
   }

   /**
    * Return the feed_type attribute.
    * @return the feed_type
    */
   public String getFeedType()
   {
      return feed_type;
   }

   /**
    * Set the feed_type attribute.
    * @param value the desired feed_type.
    */
   public void setFeedType(String value)
   {
      // Any string is accepted; it is not checked against FeedTypeEnum.
      feed_type = value;
   }

   /**
    * Return the feed_semantics attribute.
    * @return the feed_semantics
    */
   public String getFeedSemantics()
   {
      return feed_semantics;
   }

   /**
    * Set the feed_semantics attribute.
    * @param value the desired feed_semantics.
    */
   public void setFeedSemantics(String value)
   {
      feed_semantics = value;
   }

   /**
    * Return the file_spec_id attribute.
    * @return the file_spec_id
    */
   public String getFileSpecId()
   {
      return file_spec_id;
   }

   /**
    * Set the file_spec_id attribute.
    * @param value the desired file_spec_id.
    */
   public void setFileSpecId(String value)
   {
      file_spec_id = value;
   }

   /**
    * Return the doc_store_path attribute.
    * @return the doc_store_path
    */
   public String getDocStorePath()
   {
      return doc_store_path;
   }

   /**
    * Set the doc_store_path attribute.
    * @param value the desired doc_store_path.
    */
   public void setDocStorePath(String value)
   {
      doc_store_path = value;
   }

   public String getType()
   {
      return "data feed";
   }

   public String getName()
   {
      // The INamed name is the feed name, so it is "" until set.
      return feed_name;
   }
}
