package rapture.example;

import rapture.common.RapturePartition;
import rapture.common.client.HttpMXAdminApi;
import rapture.common.client.HttpMXLoginApi;
import rapture.common.model.RaptureType;

/**
 * Logs in to a server, creates a partition and a type in it, and lists the partitions:
 * Example <url> <user> <password>.
 */
public class Example {

    public static void main(String[] args) {
        HttpMXLoginApi login = new HttpMXLoginApi(args[0], args[1], args[2]);
        login.login();
        System.out.println("Logged in as " + login.getContext().getUser());
        HttpMXAdminApi admin = new HttpMXAdminApi(login);
        String partitionName = "example" + System.currentTimeMillis();
        admin.createPartition(partitionName);
        RaptureType type = admin.createType(partitionName, "order", "{}");
        System.out.println("Created type " + type.getName() + " in partition " + type.getPartition());
        for (RapturePartition partition : admin.getPartitions()) {
            System.out.println("Partition: " + partition.getName());
        }
    }
}
