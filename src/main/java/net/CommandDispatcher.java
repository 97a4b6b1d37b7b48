package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommandDispatcher {

    private static final List<Command> commands = new ArrayList<>();

    private CommandDispatcher() {
    }

    public static void registerCommands() {
        commands.add(new HelpCommand());
        commands.add(new BindCommand());
        commands.add(new SayCommand());
        commands.add(new FriendCommand());
        commands.add(new ModuleListCommand());
        commands.add(new UnfriendCommand());
        commands.add(new SpectateCommand());
        commands.add(new ThreadedCommand());
        commands.add(new TimerCommand());
        commands.add(new RecolorCommand());
        commands.add(new UpdateCommand());
        commands.add(new CopyIpCommand());
        commands.add(new ItemQueryCommand());
        commands.add(new UpdateChecker());
        commands.add(new PanicCommand());
        commands.add(new NameHistoryCommand());
    }

    public static List<Command> getCommands() {
        return commands;
    }

    // Runs a chat line that starts with the command prefix: the first word picks the command by its keys,
    // the words after it are its arguments (null when there are none); a bad call prints the usage lines
    public static void dispatch(String line) {
        if (!line.startsWith(".")) {
            return;
        }
        String[] words = line.substring(1).split(" ");
        String[] args = words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : null;
        for (Command command : commands) {
            for (String key : command.getAliases()) {
                if (words[0].equalsIgnoreCase(key)) {
                    try {
                        command.execute(line, args);
                    } catch (Exception e) {
                        for (String usage : command.getUsages()) {
                            ClientConfig.sendChatMessage(usage);
                        }
                    }
                    return;
                }
            }
        }
    }
}
