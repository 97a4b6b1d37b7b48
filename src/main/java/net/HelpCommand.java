/*
 * Implements a help command that either lists the other registered commands four per page or
 * prints the details of one command looked up by alias. execute picks the mode from its
 * parameters: null shows page 1, an integer shows that page, and any other text is matched
 * case-insensitively against every alias from CommandDispatcher.getCommands(). All fixed text
 * comes from the strings table, which the static initializer fills once when the class loads. A
 * page listing opens with a clickable header whose click action requests the next page, wrapping
 * back to 1 after the last.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ce;
import net.minecraft.crb;
import net.minecraft.ppb;
import net.minecraft.q4;
import net.minecraft.r4;

public class HelpCommand implements Command {

    private final int commandsPerPage = 4;

    /**
     * Holds the 22 text pieces that the methods below read by index; it is assigned only at the
     * end of the static initializer.
     */
    private static final String[] strings;

    // Decodes the XOR-obfuscated string table
    static {
        // Filled one slot at a time as each entry is decoded; indices 0 to 21 are each written
        // exactly once before the array is published.
        String[] c = new String[22];
        int i = 0;
        // j starts at -1, so the first pass falls into default and stores into c[i], which is
        // c[0]; after that j runs from 0 to 20.
        int j = -1;String s = "";
        decode:
        while(true)
        {char[]
        chars = s.toCharArray();
            int index;
            for(index = 0; index < chars.length; ++index)
            {
                char c1 = chars[index];
                // The key character cycles with the position modulo 5, so positions 0, 5, 10 and
                // so on share the first key.
                switch(index % 5)
                {
                    case 0:
                    {
                        c1 = (char) (c1 ^ '|');
                        break;
                    }
                    case 1:
                    {
                        c1 = (char) (c1 ^ '[');
                        break;
                    }
                    case 2:
                    {
                        c1 = (char) (c1 ^ '0');
                        break;
                    }
                    case 3:
                    {
                        c1 = (char) (c1 ^ 'x');
                        break;
                    }
                    default:
                    {
                        c1 = (char) (c1 ^ 'f');
                    }
                }
                chars[index] = c1;
            }

            s = new String(chars);
            // j records which slot the text just decoded belongs to; each case stores it, moves j
            // on to the next slot and clears s for the next entry.
            switch(j)
            {
                case 0:
                { c[1] = s.intern();
                    i = 2;
                    s = "";
                    j = 1;
                    break;

                }
                case 1:
                {
                    c[2] = s.intern();
                    i = 3;
                    s = "";
                    j = 2;
                    break;

                }
                case 2:
                {
                    c[3] = s.intern();
                    i = 4;
                    s = "";
                    j = 3;
                    break;
                }
                case 3:
                {
                    c[4] = s.intern();
                    i = 5;
                    s = "";
                    j = 4;
                    break;
                }
                case 4:
                {
                    c[5] = s.intern();
                    i = 6;
                    s = "";
                    j = 5;
                    break;
                }
                case 5:
                {
                    c[6] = s.intern();
                    i = 7;
                    s = "";
                    j = 6;
                    break;
                }
                case 6:
                {
                    c[7] = s.intern();
                    i = 8;
                    s = "";
                    j = 7;
                    break;
                }
                case 7:
                {
                    c[8] = s.intern();
                    i = 9;
                    s = "";
                    j = 8;
                    break;
                }
                case 8:
                {
                    c[9] = s.intern();
                    i = 10;
                    s = "";
                    j = 9;
                    break;
                }
                case 9:
                {
                    c[10] = s.intern();
                    i = 11;
                    s = "";
                    j = 10;
                    break;
                }
                case 10:
                {
                    c[11] = s.intern();
                    i = 12;
                    s = "";
                    j = 11;
                    break;
                }
                case 11:
                {
                    c[12] = s.intern();
                    i = 13;
                    s = "";
                    j = 12;
                    break;
                }
                case 12:
                { c[13] = s.intern();
                    i = 14;
                    s = "";
                    j = 13;
                    break;
                }
                case 13:
                { c[14] = s.intern();
                    i = 15;
                    s = "";
                    j = 14;
                    break;
                }
                case 14:
                {
                    c[15] = s.intern();
                    i = 16;
                    s = "";
                    j = 15;
                    break;
                }
                case 15:
                {
                    c[16] = s.intern();
                    i = 17;
                    s = "";
                    j = 16;
                    break;
                }
                case 16:
                {
                    c[17] = s.intern();
                    i = 18;
                    s = "";
                    j = 17;
                    break;
                }
                case 17:
                {
                    c[18] = s.intern();
                    i = 19;
                    s = "";
                    j = 18;
                    break;
                }
                case 18:
                {
                    c[19] = s.intern();
                    i = 20;
                    s = "";
                    j = 19;
                    break;
                }
                case 19:
                {
                    c[20] = s.intern();
                    i = 21;
                    s = "";
                    j = 20;
                    break;
                }
                case 20:
                {
                    // The last entry fills c[21], then the table is assigned and the labeled break
                    // leaves the loop, so strings is never seen partly filled.
                    c[21] = s.intern();
                    strings = c;
                    break decode;
                }
                default:
                { c[i] = s.intern();
                    i = 1;
                    s = "";
                    j = 0;
                    break;
                }
            }

        }

    }

    @Override
    public String[] getAliases() {
        // The single alias reported here, strings[8], is what findCommand matches against for this
        // command.
        return new String[]{strings[8]};
    }

    @Override
    public String[] getUsages() {
        return new String[]{strings[21]};
    }

    @Override
    public String getName() {
        return strings[9];
    }

    @Override
    public void execute(String s, String[] params) {
        // Without parameters the command falls back to the first page.
        if(params != null)
			{
				// A number as the first parameter is taken as a page number and ends the call;
				// Integer.parseInt runs only after TextUtil.isInteger accepts the text.
				if(TextUtil.isInteger(params[0]))
				{
					showPage(Integer.parseInt(params[0]));
					return;
				}
        Command c = findCommand(params[0]);
        // A found command gets four lines: a header naming the query, its aliases, its usages and
        // its name; with no match only strings[4] is sent.
        if(c != null)
        {
          ClientConfig.sendChatMessage(ce.ITALIC + strings[6] + ce.RESET + strings[2] + params[0] + strings[0] + ce.ITALIC + "");
          String aliases = "";
          // Each alias is followed by strings[3], and the substring below then cuts two characters
          // from the end, so the command must report at least one alias or the end index goes
          // negative.
          for(String alias : c.getAliases())
          { aliases += alias + strings[3];	}
          ClientConfig.sendChatMessage(strings[2] + "" + ce.ITALIC + strings[7] + ce.RESET
            + aliases.substring(0, aliases.length() - 2));
          String argmt = "";
          // Usages are concatenated with no separator between them.
          for(String s1 : c.getUsages())
          {	argmt += s1;	}
          ClientConfig.sendChatMessage(strings[2] + "" + ce.ITALIC + strings[5]
            + ce.RESET + argmt);
          ClientConfig.sendChatMessage(strings[2] + "" + ce.ITALIC + strings[1]
            + ce.RESET + c.getName());
        }
        else
					ClientConfig.sendChatMessage(strings[4]);
      }
      else
      {
        showPage(1);
			}

    }

  /**
   * Searches the commands in dispatcher order and returns the first one with an alias equal to s
   * ignoring case, or null when none matches; this command can be returned too, since nothing here
   * skips it.
   */
  private Command findCommand(String s)
    {
        for(Command c : CommandDispatcher.getCommands())
        {
            for(String s1 : c.getAliases())
            {
                if(s.equalsIgnoreCase(s1))
                {	return c; }
            }
        }

        return null;
    }

    public void showPage(int page)
    {
        int pageCount = getPageCount();
        List<Command> commands = getCommandsOnPage(page);
        // An empty page covers both non-positive numbers and numbers beyond the last page: with
        // nine registered commands the eight others fill pages 1 and 2, so page 3 is empty and
        // only the error text with the page number is sent.
        if(commands.isEmpty() || page <= 0)
        {
          ClientConfig.sendChatMessage(strings[10] + page + strings[12]);
        }
        else
				{
					// The header from createPageLink goes out before the command lines, using the
					// page count computed above as the total.
					net.minecraft.client.kb.N().O.e().a(createPageLink(page, pageCount));
					for(Command c : commands)
					{
						// Each line shows a command's first alias, so every listed command needs
						// at least one alias.
						ClientConfig.sendChatMessage(ce.GOLD +
							c.getAliases()[0] + ce.GRAY + strings[11]
							+ c.getName());
					}
				}
    }

  // Splits all commands except this one into pages of four
  private List<Command> getCommandsOnPage(int i)
    {
      List<Command> result = new ArrayList<>();
      int page = 1;
      int count = 0;
      for(Command c : CommandDispatcher.getCommands())
      {
        // Skipping this command keeps it off every page, which is why getPageCount subtracts one
        // from the total.
        if(c == this)
					continue;
          // The page rolls over just before the fifth item of a page is placed: commands one to
          // four land on page 1, and the fifth resets count and lands on page 2.
          if(count >= 4)
          {
            page = page + 1;
            count = 0;
          }
        if(page == i)
        {	result.add(c);	}
			count = count + 1;
    }
      return result;
    }

  /**
   * Divides the number of commands other than this one by four as a float and passes the quotient
   * to crb.f, so nine commands give 8 / 4.0 = 2.0.
   */
  private int getPageCount()
    { return crb.f((CommandDispatcher.getCommands().size() - 1) / ((float) 4) - 0); }

 private ppb createPageLink(int i, int j)
  {
      // The header text puts the current page i and the total j between fixed pieces from the
      // table.
      String s = ce.GOLD + strings[18] + ce.GRAY + strings[16] + i + strings[17] + j + strings[20] + "" + strings[14] + ce.GOLD + strings[13];
      ppb link = new ppb(s);
      // next page number, wrapping around after the last page
      int nextPage = i == getPageCount() ? 1 : i + 1;
      // Hovering over the header shows strings[19].
      link.a().a(new r4(net.minecraft.ad.SHOW_TEXT, new ppb(strings[19])));
      // Clicking runs strings[15] followed by the next page number, so page 2 of 3 links to 3 and
      // page 3 of 3 links to 1; the wrap compares against a fresh getPageCount call, not against
      // j.
      link.a().a(new q4(net.minecraft.zc.RUN_COMMAND, strings[15] + nextPage));
			return link;
    }
}
