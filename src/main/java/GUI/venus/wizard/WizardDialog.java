/*
 * Shows a wizard's pages one at a time in a dialog, with the current page's content above a
 * right-aligned row of Back, Next, Finish and Cancel. The constructor gives every page the same
 * data map and a link back to this dialog, then shows page 0. Back steps the index down. Next
 * hands control to the current page, whose default onNext calls showPage with the following index.
 * Finish and Cancel run cleanUp on every page, then dispose of the dialog.
 */
package GUI.venus.wizard;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Runs the pages of a wizard in order: the current page's title and content, with Back, Next,
 * Finish and Cancel.
 */
public class WizardDialog extends JDialog implements ActionListener
{
    private DefaultWizardPage[] m_pages = null;
    /**
     * Package-private because DefaultWizardPage.onNext reads it to find the next index; only
     * showPage changes it.
     */
    int                         m_pageIndex = 0;

    private JPanel  m_jpnlContent = new JPanel( new BorderLayout() );
    private JButton m_jbtnBack = new JButton( Resource.getString( "BACK_TEXT", "< Back" ) );
    private JButton m_jbtnNext = new JButton( Resource.getString( "NEXT_TEXT", "Next >" ) );
    private JButton m_jbtnFinish = new JButton( Resource.getString( "FINISH_TEXT", "Finish" ) );
    private JButton m_jbtnCancel = new JButton( Resource.getString( "CANCEL_TEXT", "Cancel" ) );

    public WizardDialog( Window owner, HashMap wizardData, DefaultWizardPage[] pages )
    {
        super( owner );

        m_pages = pages;
        // Every page gets the same map instance, so a value one page puts is seen by later pages.
        // m_wizard must be set before showPage(0), since the first page's reinitialise may call
        // setNextButtonStatus.
        for( int i = 0; i < m_pages.length; i++ )
        {
            m_pages[ i ].m_hmWizardData = wizardData;
            m_pages[ i ].m_wizard = this;
        }

        JPanel jpnlButtons = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
        JButton[] buttons = { m_jbtnBack, m_jbtnNext, m_jbtnFinish, m_jbtnCancel };
        for( int i = 0; i < buttons.length; i++ )
        {
            buttons[ i ].addActionListener( this );
            jpnlButtons.add( buttons[ i ] );
        }

        getContentPane().add( m_jpnlContent, BorderLayout.CENTER );
        getContentPane().add( jpnlButtons, BorderLayout.SOUTH );

        // An empty pages array makes this throw ArrayIndexOutOfBoundsException.
        showPage( 0 );
    }

    public void actionPerformed( ActionEvent evt )
    {
        if( evt.getSource() == m_jbtnBack )
        {
            showPage( m_pageIndex - 1 );
        }
        else if( evt.getSource() == m_jbtnNext )
        {
            // Next goes through the page rather than straight to showPage, so a page can override
            // onNext.
            m_pages[ m_pageIndex ].onNext();
        }
        else
        {
            // Finish and Cancel close the wizard.
            for( int i = 0; i < m_pages.length; i++ )
            {
                m_pages[ i ].cleanUp();
            }
            dispose();
        }
    }

    /**
     * Shows the page at the index. Next starts enabled on every page but the last, and the page
     * may change that while it is reinitialised.
     */
    void showPage( int pageIndex )
    {
        // There is no range check; the button states below keep the index in range. With 3 pages,
        // index 2 disables Next and enables Finish, and index 0 disables Back.
        m_pageIndex = pageIndex;
        DefaultWizardPage page = m_pages[ m_pageIndex ];

        m_jbtnBack.setEnabled( m_pageIndex > 0 );
        m_jbtnNext.setEnabled( m_pageIndex < m_pages.length - 1 );
        m_jbtnFinish.setEnabled( m_pageIndex == m_pages.length - 1 );

        // Runs after the default button states are set, so a page that disables Next here keeps it
        // disabled.
        page.reinitialise();
        setTitle( page.getTitle() );
        // removeAll keeps only the current page in CENTER; revalidate, repaint and pack lay out
        // the new panel and resize the dialog to fit it.
        m_jpnlContent.removeAll();
        m_jpnlContent.add( page.getContentPanel(), BorderLayout.CENTER );
        m_jpnlContent.revalidate();
        m_jpnlContent.repaint();
        pack();
    }

    void setNextButtonStatus( boolean enabled )
    {
        m_jbtnNext.setEnabled( enabled );
    }
}
