/*
 * Evaluates every child operation in list order and joins their results into one string; with no
 * children the result is the empty string.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.HashMap;

//Operation - Concatenation
public class ConcatOperation extends COperation {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader = 
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ConcatOperation.java#1 $";
  private static final String cvsTagName = "$Name$";


  protected Object _invoke(HashMap params) throws AustinException {
    StringBuffer sb = new StringBuffer();
    for(int i=0; i<m_alChildren.size(); i++)
      sb.append("" + ((IOperation)m_alChildren.get(i)).invoke(params));
    return sb.toString();
  }

}
