/*
 * Last wizard page: a read-only, scrolled text area filled by SSCConfigSummaryGenerator with the
 * summary of the AdvanceConfigEngine stored under the key AdvanceConfigEngine in the wizard data.
 */
package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.wizard.DefaultWizardPage;

import Utils.Resource;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The last page of the wizard: the summary of the new drive groups and their virtual drives.
 */
public class SSCConfigSummaryPage extends DefaultWizardPage {

    private JPanel      m_contentPanel  = new JPanel(new BorderLayout());

    JTextArea           m_summaryText   = new JTextArea(15, 60);

    public SSCConfigSummaryPage()
    {
        super();
        m_summaryText.setEditable(false);
        m_contentPanel.add(new JScrollPane(m_summaryText), BorderLayout.CENTER);
    }

    protected void reinitialise()
    {
        // A new generator runs each time reinitialise is called, so the text follows the engine's
        // current drive groups and virtual drives.
        m_summaryText.setText(new SSCConfigSummaryGenerator(
                (AdvanceConfigEngine) m_hmWizardData.get("AdvanceConfigEngine")).getConfigSummaryText()); //$NON-NLS-1$
    }

    public JPanel getContentPanel()
    {
        return m_contentPanel;
    }

    public String getPageID()
    {
        // The page ID is a fixed key, separate from the translated title.
        return "SSCConfigSummaryPage"; //$NON-NLS-1$
    }

    public String getTitle()
    {
        return Resource.getString("SSC_SUMMARY_PAGE_TITLE", "Summary"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
