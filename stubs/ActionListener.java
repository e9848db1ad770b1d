/**
 * Stand-in for the UI toolkit's action listener (the toolkit is not served by any registry; see
 * README).
 */
interface ActionListener
{
    void actionPerformed(ActionEvent event);
}
