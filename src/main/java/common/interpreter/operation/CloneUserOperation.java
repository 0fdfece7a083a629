/*
 * Clones an existing user of the context's company into a new user with a new username, name,
 * email, active flag and password, then copies role assignments, organization membership mappings,
 * user settings and default views from the original. _init stores the argument operations by
 * position. _invoke evaluates them against the call's params, looks up the original user and
 * rejects a target name already in use by returning null, then checks modify-users access. It then
 * builds the role-id list, inserts the user and re-reads it to learn its id, and applies each
 * copied piece keyed to that id. Exceptions inside the database phase are rethrown wrapped in
 * AustinException.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import common.context.AustinContext;
import common.db.QueryExec;
import common.enum_.gen.MapTypeEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.gendb.GenCntEemEntryEntryMapTable;
import common.gendb.GenSecCduDefaultViewUser;
import common.gendb.GenSecCduDefaultViewUserTable;
import common.gendb.GenSecRolRole;
import common.gendb.GenSecRolRoleTable;
import common.gendb.GenSecScuUser;
import common.gendb.GenSecScuUserTable;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptUtils;
import common.logger.Logger;
import common.security.ObjectActionInfo;
import common.security.interfaces.IUserSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
* Operation - Clone a User
* Args: (1)  The original username,
*       (2)  The new clone username,
*       (3)  First name,
*       (4)  Last name,
*       (5)  Email,
*       (6)  Enabled,
*       (7)  Password (String)
*       (8)  An organization
*       (9)  Roles (optional)
* Return: Ref to the new User's GenSecScuUser object (and null if the original user to be cloned is non-existent).
*/
public class CloneUserOperation extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/CloneUserOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger logger = Logger.getLogger(CloneUserOperation.class.getName());

  /**
   * Argument operations set by _init; each is evaluated again on every _invoke against that call's
   * params.
   */
  IOperation m_iopOriginalUser = null;

  IOperation m_iopUserName = null;

  IOperation m_iopFirstName = null;

  IOperation m_iopLastName = null;

  IOperation m_iopEmail = null;

  IOperation m_iopEnabled = null;

  /**
   * Not set by _init; _invoke takes it from position 8 of alParams only when exactly nine
   * arguments were given.
   */
  IOperation m_iopRoles = null;

  IOperation m_iopPassword = null;
  
  IOperation m_iopOrganization = null;

  /**
   * Results of evaluating the argument operations, held as instance fields by _invoke rather than
   * as locals.
   */
  String m_originalUser = null;

  String m_userName = null;

  String m_firstName = null;

  String m_lastName = null;

  String m_email = null;

  boolean m_enabled = false;

  ArrayList m_alRoles = null;
  
  String m_password = null;
  
  ICategory m_organization = null;

  /** List of params used by parent to instance this op */
  protected ArrayList alParams = new ArrayList();


  /**
   * Reads positions 0 to 7 and keeps the whole list, so args needs at least eight entries or
   * ArrayList.get throws IndexOutOfBoundsException; the optional ninth is picked up in _invoke.
   */
  protected void _init(ArrayList args)
    throws AustinException
  {
    m_iopOriginalUser =(IOperation)args.get(0);
    m_iopUserName = (IOperation)args.get(1);
    m_iopFirstName =(IOperation)args.get(2);
    m_iopLastName =(IOperation)args.get(3);
    m_iopEmail=(IOperation)args.get(4);
    m_iopEnabled = (IOperation)args.get(5);
    m_iopPassword = (IOperation)args.get(6);
    m_iopOrganization =(IOperation)args.get(7);
    alParams = args;
  }


  protected Object _invoke(HashMap params)
    throws AustinException
  {

    GenSecScuUser newUser;
    AustinContext ctx =  (AustinContext)getVariable(params, ScriptContextEnum.CTX_ENUM.db);

    // Nine arguments means an explicit role list; with eight, the roles are copied from the
    // original user further down.
    if(alParams.size() == 9)
    {
    	m_iopRoles = (IOperation)alParams.get(8);
    }  

    m_originalUser = (String)m_iopOriginalUser.invoke( params );
    m_userName = (String)m_iopUserName.invoke( params );
    m_firstName=(String)m_iopFirstName.invoke( params );
    m_lastName=(String)m_iopLastName.invoke( params );
    m_email=(String)m_iopEmail.invoke( params );

    // The enabled argument must evaluate to a Boolean: another type fails the cast and null fails
    // on booleanValue, both outside the try, so neither is wrapped.
    m_enabled = ((Boolean)m_iopEnabled.invoke( params )).booleanValue();

    if(null != m_iopRoles)
    {
      // The roles map is turned into a list whose entries are later cast to String and looked up
      // as role names.
      m_alRoles = ScriptUtils.buildArrayListFromHashMap((HashMap)m_iopRoles.invoke(params));
    }
    
    if(null != m_iopPassword)
    {
      m_password = (String)m_iopPassword.invoke( params );
    }
    
    if(null != m_iopOrganization)
    {
      m_organization = (ICategory)m_iopOrganization.invoke( params );
    }

    try
    {
      // The lookup passes the context's company id; a missing original ends the call with null,
      // not an exception.
      GenSecScuUser originalUser = GenSecScuUserTable.getByUserCompany(ctx, m_originalUser,ctx.getCompanyId());
      int iOriginalUser=0;

      if(null==originalUser)
      {
        System.out.println("--- The User to be cloned does not EXIST!!! <"+m_originalUser+">");
        return(null);
      }

      iOriginalUser=originalUser.getUserId();

      // A username already in use also returns null, and both null returns happen before the
      // access check below.
      GenSecScuUser existingUser = GenSecScuUserTable.getByUserCompany(ctx, m_userName,ctx.getCompanyId());

      if(null!=existingUser)
      {
        System.out.println("--- Requested username for cloned User is already in use as the username of an EXISTING User!!! <"+m_userName+">");
        return(null);
      }

      // Thrown inside the try, so the catch at the end wraps this AustinException in another
      // AustinException.
      if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
        throw new AustinException("Logged-in User (i.e. User running this script operation) "+
                                  "is not authorized to modify Users.");


      //-- Copy Roles from Original User one-by-one to the new User:


      ArrayList alRoles = new ArrayList();
      // Role ids as decimal strings, the form passed to modifyUserRoles; it stays empty only if no
      // roles are found.
      String[] roleList = new String[]{};

      // Valid Array was provided
      if( null!= m_alRoles && m_alRoles.size()!=0) {
        // Each name must resolve in this company, and the first unknown name aborts before any
        // user is inserted; for example names "A" and "B" with ids 7 and 9 give roleList
        // {"7","9"}.
        alRoles=m_alRoles;
        roleList = new String[ alRoles.size() ];
        
        // Look up each provided role by name
        for (int j=0; j < alRoles.size(); j++) {
          GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ctx, (String)alRoles.get(j),ctx.getCompanyId());
          if (role == null)
            throw new AustinException("No role named <" + alRoles.get(j) + "> in this company.");
          roleList[j] = Integer.toString(role.getRoleId());
        }
        
      } 
      // No alRoles provided
      else {
        // A missing or empty role list falls back to every role the original user holds.
        GenSecRolRole[] roles = ctx.getSecurityContext().getRolesForUser(iOriginalUser, ctx.getCompanyId());

        alRoles = new ArrayList(Arrays.asList(roles));
        roleList = new String[ alRoles.size() ];
        for (int j=0; j < alRoles.size(); j++) {
          GenSecRolRole role = (GenSecRolRole)alRoles.get(j);
          roleList[j] = Integer.toString(role.getRoleId());
        }
      }

      // newUser is the same object as originalUser, so every attribute not overwritten below
      // carries over unchanged into the insert.
      newUser = originalUser; // Pre-initialize with original User's attribute values
      newUser.setUserId(-1);
      newUser.setUsername(m_userName);
      newUser.setFirstName(m_firstName);
      newUser.setLastName(m_lastName);
      newUser.setUserEmail(m_email);
      newUser.setActive(m_enabled?"Y":"N");

      GenSecScuUserTable.insert(ctx, newUser);
      // The new user's id is learned by re-reading the row by username, because the result of
      // insert is not used.
      GenSecScuUser insertedUser = GenSecScuUserTable.getByUserCompany(ctx, m_userName,ctx.getCompanyId());
      int iInsertedUser = insertedUser.getUserId();

      // Must follow the insert and re-read, since it needs the stored id; the password is whatever
      // the seventh argument evaluated to.
      ctx.getSecurityContext().resetPasswordForUser(iInsertedUser, m_password); 

      ctx.getSecurityContext().modifyUserRoles( iInsertedUser, roleList );


      //-- Clone Organizational Membership

      int companyId = ctx.getCompanyId();
      // The mappings created below record the catalog manager's current version as their tree id.
      int categoryTreeId = ctx.getCatalogMgr().getCurrentVersion();
      // Without an organization argument every destination mapping of the original user is copied
      // to the new user; with one, a single mapping to that category is created instead.
      if (m_organization == null) {
	      String[][] mapsForUser = QueryExec.getDstEntriesForSrcEntry(
	                                 ctx,
					 ctx.getCompanyId(), 
					 iOriginalUser, 
					 -1, 
					 999999999, 
					 999999999);
	      // Each row holds the source entry id then the destination entry id as strings; a
	      // non-numeric value makes parseInt throw, which the catch wraps.
	      for (int i=0; i<mapsForUser.length; i++) {
	         int srcEntryId = Integer.parseInt(mapsForUser[i][0]);
	         int dstEntryId = Integer.parseInt(mapsForUser[i][1]);
	         DbEntryToEntryMap entryMap = new DbEntryToEntryMap(
                                            companyId,
                                            iInsertedUser,
                                            -1,
                                            srcEntryId,
                                            dstEntryId,
                                            categoryTreeId,
                                            999999999,
                                            MapTypeEnum.UOM_ENUM.db
                                            );
	         GenCntEemEntryEntryMapTable.insert(ctx, entryMap);  // Create a Membership-Mapping
	      }
      } else {
	         DbEntryToEntryMap entryMap = new DbEntryToEntryMap(
                                            companyId,
                                            iInsertedUser,
                                            -1,
                                            m_organization.getId(),
                                            m_organization.getCategoryTreeId(),
                                            categoryTreeId,
                                            999999999,
                                            MapTypeEnum.UOM_ENUM.db
                                            );
	         GenCntEemEntryEntryMapTable.insert(ctx, entryMap);  // Create a Membership-Mapping

      }


      //-- Clone User-Settings (GenSecUstUserSetting)


      IUserSetting[] alUserSettings =ctx.getSecurityContext().directGetUserSettingAll(iOriginalUser);


      // Each setting of the original user is written for the new user with the same setting,
      // instance and value.
      for (int i=0, n=alUserSettings.length; i<n; i++)
      {
        ctx.getSecurityContext().directSetUserSettingValue(iInsertedUser, alUserSettings[i].getSetting(), alUserSettings[i].getInstance(), alUserSettings[i].getValue());
      }

      //-- Clone Default-Views (GenSecCduDefaultViewUser)

       GenSecCduDefaultViewUser arrCduDefaultViewUser[] = GenSecCduDefaultViewUserTable.getByUser(ctx, ctx.getCompanyId(), iOriginalUser);

       for (int i=0, n=arrCduDefaultViewUser.length; i<n; i++)
       {
         GenSecCduDefaultViewUser newCduDefaultViewUser;

         // The fetched row objects are reused: each one's user id is switched to the new user
         // before it is inserted as a new row.
         newCduDefaultViewUser = arrCduDefaultViewUser[i];
         newCduDefaultViewUser.setUserId(iInsertedUser);
         GenSecCduDefaultViewUserTable.insert(ctx, newCduDefaultViewUser);
       }

       // Refetch the GenSecScuUser object for the just-cloned User:
       return(GenSecScuUserTable.getById(ctx, iInsertedUser));

    }
    catch (Exception exception) { throw new AustinException(exception); }
  }
}
