package common.security.interfaces;

/** One setting of a user: the setting's name, its instance, and the value. */
public interface IUserSetting {
    String getSetting();

    String getInstance();

    String getValue();
}
