package GUI.venus.wizard;

import java.util.HashMap;

import javax.swing.JPanel;

/**
 * A page of a wizard that WizardDialog runs. All pages of a wizard share m_hmWizardData.
 */
public abstract class DefaultWizardPage
{
    /** The data that all pages of the wizard share */
    protected HashMap      m_hmWizardData = null;

    /** Help key of the page */
    protected String       m_strHelpFileName = null;

    WizardDialog           m_wizard = null;

    /**
     * Called each time the page is shown, before its content panel is taken.
     */
    protected abstract void reinitialise();

    public abstract JPanel getContentPanel();

    public abstract String getPageID();

    public abstract String getTitle();

    /**
     * Enables or disables the wizard's Next button.
     */
    public void setNextButtonStatus( boolean enabled )
    {
        m_wizard.setNextButtonStatus( enabled );
    }

    /**
     * Moves the wizard to the following page.
     */
    public void onNext()
    {
        m_wizard.showPage( m_wizard.m_pageIndex + 1 );
    }

    /**
     * Called when the wizard closes.
     */
    public void cleanUp()
    {
    }
}
