package com.sun.java.swing.plaf.windows;

import javax.swing.LookAndFeel;

/**
 * Stand-in for the Windows look and feel, which only Windows JDKs hold. Like the real one off
 * Windows it is not supported, so UIManager.setLookAndFeel refuses it and the current look stays.
 */
public class WindowsLookAndFeel extends LookAndFeel
{
    public String getName()
    {
        return "Windows";
    }

    public String getID()
    {
        return "Windows";
    }

    public String getDescription()
    {
        return "Stand-in for the Windows look and feel";
    }

    public boolean isNativeLookAndFeel()
    {
        return false;
    }

    public boolean isSupportedLookAndFeel()
    {
        return false;
    }
}
