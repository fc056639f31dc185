package Utils;

import javax.swing.JTabbedPane;

/**
 * The tab pane of the dashboard.
 */
public class CustomTabbedPane extends JTabbedPane
{
}
