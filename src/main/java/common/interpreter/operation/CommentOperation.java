/*
 * Holds comment text in the operation tree, built up through appendComment and read back as a
 * single string by getComment.
 */
package common.interpreter.operation;

public class CommentOperation extends COperation {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader = 
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/CommentOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Appended pieces are joined in order with no separator, so appending "a" then "b" gives "ab".
   */
  protected StringBuffer m_sbComment = new StringBuffer();


  public void appendComment( String comment ) {    
    m_sbComment.append(comment);
  }


  public String getComment() {
    return m_sbComment.toString();
  }

}
