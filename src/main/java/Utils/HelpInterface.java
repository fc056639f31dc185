package Utils;

/**
 * An object that has a help page: the one F1 opens once it is registered with HelpContext.
 */
public interface HelpInterface
{
    String getHelpPage();
}
